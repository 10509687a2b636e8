/*
 * Holds a config section, a data value and a version, with one shared default instance. The static
 * block creates that default and passes it with the class to ProtoBase.t. v answers framework
 * requests by index: an initialized marker, structure info, a new instance, a builder, the default
 * instance or a lazily created parser.
 */
package unnamed;

public final class RemoteConfig extends ProtoBase {
    private static final RemoteConfig DEFAULT_INSTANCE;
    private static volatile bza PARSER;
    private int bitField0;
    private ConfigSection config;
    private lxa data = lxa.c;
    private int version;

    static {
        RemoteConfig remoteConfig = new RemoteConfig();
        DEFAULT_INSTANCE = remoteConfig;
        ProtoBase.t(RemoteConfig.class, remoteConfig);
    }

    public static RemoteConfigBuilder newBuilder() {
        return (RemoteConfigBuilder) DEFAULT_INSTANCE.q();
    }

    public static RemoteConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ConfigSection getConfig() {
        ConfigSection configSection = this.config;
        // An unset section reads as ConfigSection's default instance, so callers never get null
        // here.
        return configSection == null ? ConfigSection.getDefaultInstance() : configSection;
    }

    public final lxa getData() {
        return this.data;
    }

    public final void setConfig(ConfigSection configSection) {
        this.config = configSection;
        // Bit 1 of bitField0 records that a section was set, even when the section passed in is
        // null.
        this.bitField0 |= 1;
    }

    public final void setData(lxa lxaVar) {
        // getClass throws NullPointerException for a null argument, so data never holds null.
        lxaVar.getClass();
        this.data = lxaVar;
    }

    @Override
    public final Object v(int i, ProtoBase protoBase) {
        bza parser;
        // Index 1, and any index outside 0 and 2 to 6, reaches the default case, where throw null
        // raises NullPointerException.
        switch (Tags.toMethodIndex(i)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                RemoteConfig remoteConfig = DEFAULT_INSTANCE;
                return new RawInfo(remoteConfig, "", objArr);
            case 3:
                return new RemoteConfig();
            case 4:
                return new RemoteConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                bza parser2 = PARSER;
                // Double-checked locking creates the parser once. PARSER is volatile, so a thread
                // that sees it non-null also sees the fully built LazyParser.
                if (parser2 == null) {
                    synchronized (RemoteConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(RemoteConfig.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            default:
                throw null;
        }
    }

    public final int getVersion() {
        return this.version;
    }
}
