/*
 * Protobuf-lite message whose dynamicMethod returns, per operation number, an initialized flag,
 * schema info, a new instance, a builder or the shared default.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedLite {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private int zzd;
    private int zze;
    
    static {
        // Registers DEFAULT_INSTANCE with GeneratedLite as soon as the class loads.
        GeneratedLite.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }
    
    @Override
    public final Object dynamicMethod(final int n) {
        // Cases use n - 1: n = 1 returns byte 1 and n = 6 the default, while n = 2, n below 1 or n
        // above 6 hit throw null, a NullPointerException.
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] array = {"", "", FieldTypes.STRING};
                return new ProtoStructure(ProtoMessage2.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new ProtoMessage2();
            }
            case 4: {
                return new ProtoBuilder(ProtoMessage2.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessage2.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
