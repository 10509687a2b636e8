/*
 * A protobuf-lite message on Tink's shaded runtime with two fields: an int version (field 1) and a
 * byte-string key value (field 2). A single default instance, registered in the static block,
 * backs newBuilder, parseFrom and getParser. The runtime asks the method i for each piece it needs
 * by index. The parser is created on first request and shared after that.
 */
package unnamed;

public final class VersionedKeyValue extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite implements VersionedKeyValueOrBuilder {
    private static final VersionedKeyValue DEFAULT_INSTANCE = new VersionedKeyValue();
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Defaults to the empty byte string.
     */
    private com.google.crypto.tink.shaded.protobuf.ByteString keyValue_ = com.google.crypto.tink.shaded.protobuf.ByteString.EMPTY;
    private int version_;

    static {
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, DEFAULT_INSTANCE);
    }

    public static VersionedKeyValueBuilder newBuilder() {
        return (VersionedKeyValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValue parseFrom(com.google.crypto.tink.shaded.protobuf.ByteString byteString, ExtensionRegistry extensionRegistry) throws ParseFailure {
        return (VersionedKeyValue) com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Parser getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Writes the field directly on the given message; a null message throws NullPointerException.
     */
    public static void setKeyValue(VersionedKeyValue versionedKeyValue, com.google.crypto.tink.shaded.protobuf.b bVar) {
        versionedKeyValue.getClass();
        versionedKeyValue.keyValue_ = bVar;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object i(int i) {
        Parser parser;
        // Index 0 returns the byte 1, 2 the field info naming version_ and keyValue_ in field
        // order, 3 a new empty message, 4 a new builder, 5 the default instance, and 6 the shared
        // parser; any other index reaches the throw below.
        int dispatchIndex = Tags.dispatchIndex(i);
        if (dispatchIndex == 0) {
            return (byte) 1;
        }
        if (dispatchIndex == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
        }
        if (dispatchIndex == 3) {
            return new VersionedKeyValue();
        }
        if (dispatchIndex == 4) {
            return new VersionedKeyValueBuilder(DEFAULT_INSTANCE);
        }
        if (dispatchIndex == 5) {
            return DEFAULT_INSTANCE;
        }
        if (dispatchIndex != 6) {
            // throw null raises a NullPointerException for an unknown index.
            throw null;
        }
        Parser parser2 = PARSER;
        // Double-checked locking: PARSER is volatile, and the class lock ensures only one
        // ParserImpl is stored.
        if (parser2 == null) {
            synchronized (VersionedKeyValue.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new ParserImpl();
                    PARSER = parser;
                }
            }
            return parser;
        }
        return parser2;
    }

    public final com.google.crypto.tink.shaded.protobuf.ByteString getKeyValue() {
        return this.keyValue_;
    }
}
