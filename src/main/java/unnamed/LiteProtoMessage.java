package unnamed;

public final class LiteProtoMessage extends nbb {
    private static final LiteProtoMessage DEFAULT_INSTANCE;
    private boolean firstFlag;
    private int bitField;
    private boolean secondFlag;

    @Override
    public final Object f(int operation) {
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fieldNames = {"", "", ""};
                LiteProtoMessage instance = DEFAULT_INSTANCE;
                return new vcb(instance, "", fieldNames);
            }
            case 3: {
                return new LiteProtoMessage();
            }
            case 4: {
                return new s6b(DEFAULT_INSTANCE);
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
        k(LiteProtoMessage.class, defaultInstance);
    }
}
