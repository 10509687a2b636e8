package unnamed;

public final class LiteMessage extends GeneratedMessageBase {
    private static final LiteMessage DEFAULT_INSTANCE;

    static {
        LiteMessage defaultInstance = new LiteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(LiteMessage.class, defaultInstance);
    }

    // Returns the object requested by the given method code.
    @Override
    public final Object dispatch(int i) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 == 3) {
                    return new LiteMessage();
                }
                if (i2 == 4) {
                    return new InstanceWrapper(DEFAULT_INSTANCE);
                }
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                throw null;
            }
            LiteMessage liteMessage = DEFAULT_INSTANCE;
            return new ProtoStructure(liteMessage, "\u0004\u0000", null);
        }
        return (byte) 1;
    }
}
