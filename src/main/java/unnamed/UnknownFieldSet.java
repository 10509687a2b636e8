package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields of a protobuf message that its schema does not know, kept in wire order as
 * (tag, value) pairs so they can be written out again: a Long for varint and fixed 64-bit
 * fields, an Integer for fixed 32-bit, ProtoBytes for length-delimited and a nested set for a
 * group.
 */
public final class UnknownFieldSet {
    public final List<Integer> tags = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet();
    }

    /** Stores one field (the decoder's storeField). */
    public void d(int tag, Object value) {
        tags.add(tag);
        values.add(value);
    }

    public int size() {
        return tags.size();
    }
}
