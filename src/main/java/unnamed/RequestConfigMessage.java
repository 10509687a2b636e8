/*
 * Message type that registers one shared default instance with nbb when the class loads, and
 * answers nbb's requests through f, keyed by a small integer code.
 */
package unnamed;

// Field names are resolved by name from the message info, so they keep their generated form.
public final class RequestConfigMessage extends nbb {

    private static final RequestConfigMessage DEFAULT_INSTANCE = new RequestConfigMessage();

    private int zzd;
    private Configuration zze;
    private TimestampList zzf;
    private int zzg;

    static {
        nbb.k(RequestConfigMessage.class, RequestConfigMessage.DEFAULT_INSTANCE);
    }

    @Override
    public final Object f(int methodToInvoke) {
        // Codes are 1-based. Code 1 returns 1, 3 returns message info, 4 a new message, 5 a
        // builder over the default, and 6 the default itself. Code 2 or any code outside 1–6
        // throws a NullPointerException through throw null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2: {
                Object[] objectInfo = {"", "", "", EnumVerifiers.VERIFIER, ""};
                return new vcb(DEFAULT_INSTANCE, "", objectInfo);
            }
            case 3:
                return new RequestConfigMessage();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
