/*
 * Serializes a DroppedEventsInfo as two tagged fields through an EncodingSink. The static block
 * builds one FieldSpec per field, each carrying a TagValue stored under the TagType class key in
 * an unmodifiable map. encode writes the count as a number and then the reason as an object, in
 * that order.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class DroppedEventEncoder implements FieldEncoder {
    public static final DroppedEventEncoder INSTANCE = new DroppedEventEncoder();
    public static final FieldSpec EVENTS_DROPPED_COUNT_DESCRIPTOR;
    public static final FieldSpec REASON_DESCRIPTOR;

    static {
        // Tag numbers 1 and 3 are the values bound to the two fields; the map is copied into a new
        // HashMap before it is wrapped as unmodifiable.
        TagValue countTag = new TagValue(1);
        HashMap hashMap = new HashMap();
        hashMap.put(TagType.class, countTag);
        EVENTS_DROPPED_COUNT_DESCRIPTOR = new FieldSpec("eventsDroppedCount", Collections.unmodifiableMap(new HashMap(hashMap)));
        TagValue reasonTag = new TagValue(3);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(TagType.class, reasonTag);
        REASON_DESCRIPTOR = new FieldSpec("reason", Collections.unmodifiableMap(new HashMap(hashMap2)));
    }

    @Override
    public final void encode(Object obj, Object sink) throws IOException {
        // Both arguments are cast without a check, so anything other than a DroppedEventsInfo and
        // an EncodingSink fails with ClassCastException.
        DroppedEventsInfo info = (DroppedEventsInfo) obj;
        EncodingSink context = (EncodingSink) sink;
        context.addNumber(EVENTS_DROPPED_COUNT_DESCRIPTOR, info.droppedCount);
        context.addObject(REASON_DESCRIPTOR, info.reason);
    }
}
