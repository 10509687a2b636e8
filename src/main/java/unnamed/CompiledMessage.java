/*
 * A message type whose one shared default instance is created and registered in the static block.
 * dispatch answers numbered requests by returning one of these: a marker byte, a structure
 * description, a new instance, a wrapper around the default instance, or the default instance
 * itself.
 */
package unnamed;

public final class CompiledMessage extends GeneratedMessageLite {
    private static final CompiledMessage DEFAULT_INSTANCE;
    private int bitField0;
    private Object value;
    private boolean hasFlag;
    private int flags;
    
    static {
        // The static block runs once, when the class loads, so every caller sees the same default
        // instance.
        DEFAULT_INSTANCE = new CompiledMessage();
        GeneratedMessageLite.registerDefaultInstance(CompiledMessage.class, CompiledMessage.DEFAULT_INSTANCE);
    }
    
    public CompiledMessage() {
        this.flags = 0;
    }
    
    @Override
    public final Object dispatch(final int n) {
        // Cases are keyed on n minus one, so n values of 1, 3, 4, 5 and 6 reach cases 0, 2, 3, 4
        // and 5.
        switch (n - 1) {
            case 0:
                return (byte)1;
            case 2:
                return new ProtoStructure(CompiledMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", OneofMessage.class, OneofPayload.class });
            case 3:
                return new CompiledMessage();
            case 4:
                return new DefaultWrapper(CompiledMessage.DEFAULT_INSTANCE);
            case 5:
                return CompiledMessage.DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
