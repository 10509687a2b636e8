/*
 * Holds a protobuf message with an optional config submessage and six byte-string fields. One
 * default instance is made and registered when the class loads. newBuilder, parser and
 * parseFromBytes all start from that instance. dynamicMethod hands the runtime its schema, fresh
 * instances, builders, the default and a lazily made parser.
 */
package unnamed;

public final class SettingsProto extends ProtoBase {

	/**
	 * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
	 * to other threads.
	 */
	private static volatile Parser PARSER;

	private static final SettingsProto DEFAULT_INSTANCE;

	static {
		SettingsProto defaultInstance = new SettingsProto();
		DEFAULT_INSTANCE = defaultInstance;
		ProtoBase.registerDefaultInstance(SettingsProto.class, defaultInstance);
	}

	/**
	 * setConfig sets bit 0; nothing in this class clears it.
	 */
	private int bitFlags;

	private ConfigProto config;

	private ByteString keyBytes;

	private ByteString valueBytes;

	private ByteString tokenBytes;

	private ByteString urlBytes;

	private ByteString labelBytes;

	private ByteString hostBytes;

	private int memoizedHash;

	/**
	 * Every byte field starts as ByteString.EMPTY, so its getter returns a non-null value before
	 * any setter runs.
	 */
	public SettingsProto() {
		ByteString empty = ByteString.EMPTY;
		this.keyBytes = empty;
		this.valueBytes = empty;
		this.tokenBytes = empty;
		this.urlBytes = empty;
		this.labelBytes = empty;
		this.hostBytes = empty;
	}

	public static SettingsProto parseFromBytes(ByteString data, ExtensionRegistryLite extensionRegistry) {
		return (SettingsProto) ProtoBase.parseFrom(SettingsProto.DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static Parser parser() {
		return DEFAULT_INSTANCE.getParser();
	}

	// Answers the runtime's requests (schema, new instance, builder, default instance, parser) by ordinal.
	@Override
	public final Object dynamicMethod(int methodToInvoke, ProtoBase arg) {
		switch(Tags.toOrdinal(methodToInvoke)) {
		case 0: {
			return (byte)1;
		}
		case 2: {
			Object[] objects = {"", "", "", "", "", "", "", "", ""};
			RawInfo rawInfo = new RawInfo(SettingsProto.DEFAULT_INSTANCE, "", objects);
			return rawInfo;
		}
		case 3: {
			return new SettingsProto();
		}
		case 4: {
			return new Builder(SettingsProto.DEFAULT_INSTANCE);
		}
		case 5: {
			return SettingsProto.DEFAULT_INSTANCE;
		}
		case 6: {
			Parser parser = SettingsProto.PARSER;
			if(parser == null) {
				synchronized(SettingsProto.class) {
					// Reread under the lock so that two racing threads cannot both store a new
					// parser; the losing thread returns the one the winner stored.
					parser = SettingsProto.PARSER;
					if(parser == null) {
						parser = new LazyParser(SettingsProto.DEFAULT_INSTANCE);
						SettingsProto.PARSER = parser;
					}
				}
			}
			return parser;
		}
		default: {
			// Any other ordinal ends in a NullPointerException, because throwing null does so.
			throw null;
		}
		}
	}

	public final ConfigProto getConfig() {
		ConfigProto value = this.config;
		// An unset config reads as ConfigProto's default instance and never as null; bitFlags, not
		// this getter, records whether setConfig was called.
		return value == null ? ConfigProto.getDefaultInstance() : value;
	}

	public final ByteString getHostBytes() {
		return this.hostBytes;
	}

	public final ByteString getKeyBytes() {
		return this.keyBytes;
	}

	public final ByteString getLabelBytes() {
		return this.labelBytes;
	}

	public final int getMemoizedHash() {
		return this.memoizedHash;
	}

	public final ByteString getTokenBytes() {
		return this.tokenBytes;
	}

	public final ByteString getUrlBytes() {
		return this.urlBytes;
	}

	public final ByteString getValueBytes() {
		return this.valueBytes;
	}

	public final void clearMemoizedHash() {
		this.memoizedHash = 0;
	}

	public final void setConfig(ConfigProto value) {
		this.config = value;
		this.bitFlags |= 1;
	}

	public final void setHostBytes(ByteStringBuilder value) {
		// The getClass call rejects null with a NullPointerException before the field changes; the
		// other byte setters do the same.
		value.getClass();
		this.hostBytes = value;
	}

	public final void setKeyBytes(ByteStringBuilder value) {
		value.getClass();
		this.keyBytes = value;
	}

	public final void setLabelBytes(ByteStringBuilder value) {
		value.getClass();
		this.labelBytes = value;
	}

	public final void setTokenBytes(ByteStringBuilder value) {
		value.getClass();
		this.tokenBytes = value;
	}

	public final void setUrlBytes(ByteStringBuilder value) {
		value.getClass();
		this.urlBytes = value;
	}

	public final void setValueBytes(ByteStringBuilder value) {
		value.getClass();
		this.valueBytes = value;
	}
}
