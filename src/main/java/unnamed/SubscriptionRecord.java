/*
 * Record with details and metadata parts and one shared default instance, registered with nbb in
 * the static block. f dispatches on its argument minus one.
 */
package unnamed;

public final class SubscriptionRecord extends nbb {
    private static final SubscriptionRecord DEFAULT_INSTANCE;
    private int bitField;
    private SubscriptionDetails details;
    private SubscriptionMetadata metadata;

    static {
        SubscriptionRecord subscriptionRecord = new SubscriptionRecord();
        DEFAULT_INSTANCE = subscriptionRecord;
        nbb.k(SubscriptionRecord.class, subscriptionRecord);
    }

    @Override
    public final Object f(int i) {
        // For example, f(4) hits case 3 and returns a new record. Arguments 2, 7 and every other
        // unlisted value throw NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoStructure(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SubscriptionRecord();
            case 4:
                return new SubscriptionRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
