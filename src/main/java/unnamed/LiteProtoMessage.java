/*
 * Minimal generated lite message with two boolean fields and a bit field; dispatch answers the
 * runtime's requests by operation code, and the static block creates and registers the shared
 * default instance when the class initializes.
 */
package unnamed;

public final class LiteProtoMessage extends GeneratedMessageBase {
    private static final LiteProtoMessage DEFAULT_INSTANCE;
    private boolean firstFlag;
    private int bitField;
    private boolean secondFlag;

    @Override
    public final Object dispatch(int operation) {
        // Codes are shifted down by one: 1 returns byte 1, 3 the structure description, 4 a new
        // instance, 5 a wrapper, 6 the default; 2 and any other code throw NullPointerException
        // through throw null.
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fieldNames = {"", "", ""};
                LiteProtoMessage instance = DEFAULT_INSTANCE;
                return new ProtoStructure(instance, "", fieldNames);
            }
            case 3: {
                return new LiteProtoMessage();
            }
            case 4: {
                return new InstanceWrapper(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        LiteProtoMessage defaultInstance = new LiteProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(LiteProtoMessage.class, defaultInstance);
    }
}
