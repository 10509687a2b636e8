/*
 * A generated message class with constants for six field numbers, and fields for two ints, three
 * fh8 sub-messages and one repeated field. A static block registers its shared default instance
 * with aya. Method v dispatches on the code that oz4.F derives from its argument. Depending on
 * that code it returns a byte 1, a schema object built from the default, a new instance, a wh8
 * builder, the default itself or one lazily created parser.
 */
package unnamed;

public final class ProtoMessage extends aya {

    public static final int INT_VALUE_FIELD_NUMBER = 1;

    public static final int SUB_MESSAGE_ONE_FIELD_NUMBER = 2;

    public static final int SUB_MESSAGE_TWO_FIELD_NUMBER = 3;

    public static final int SUB_MESSAGE_THREE_FIELD_NUMBER = 4;

    private int bitField0_;
    private int intValue_;
    private int secondIntValue_;
    private fh8 subMessageOne_;
    private fh8 subMessageThree_;
    private fh8 subMessageTwo_;
    public static final int REPEATED_FIELDS_FIELD_NUMBER = 5;
    public static final int SECOND_INT_VALUE_FIELD_NUMBER = 6;
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    /**
     * Every new instance starts with the shared gza.v value for the repeated field.
     */
    private hya repeatedFields_ = gza.v;
    private static volatile bza PARSER;

    static {
        // Registration runs once at class load, before v can hand out DEFAULT_INSTANCE.
        aya.t(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object v(int i, aya other) {
        switch (oz4.F(i)) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objArr = {"", "", "", "", "", "", fh8.class, ""};
                ProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new hza(defaultInstance, "", objArr);
            }
            case 3:
                return new ProtoMessage();
            case 4:
                return new wh8(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The double-checked read works because PARSER is volatile. Re-reading under the
                // class lock means concurrent first calls still create only one xxa.
                bza parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new xxa(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any other code, such as 1, ends in a NullPointerException.
                throw null;
        }
    }
}
