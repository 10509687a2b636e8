/*
 * Holds shared static descriptors for ECDSA keys: converters that turn private and public key
 * records into signing and verifying keys, type entries that tie each key type URL to its key
 * class and material kind, the standard key formats, and version 2.
 */
package unnamed;

public abstract class EcdsaKeyRegistry {
    public static final PrivateKeyType ecdsaPrivateKeyType;
    public static final PublicKeyType ecdsaPublicKeyType;
    public static final KeyConverter privateKeyTypeManager;
    public static final KeyConverter publicKeyTypeManager;
    public static final EcdsaKeyFormat keyFormats;
    public static final int version = 2;

    static {
        privateKeyTypeManager = new KeyConverter(EcdsaPrivateKeyRecord.class, EcdsaSigningKey.class, PrivateKeyParser.INSTANCE);
        publicKeyTypeManager = new KeyConverter(EcdsaPublicKeyRecord.class, EcdsaVerifyingKey.class, PublicKeyParser.INSTANCE);
        // Each proto's default instance is fetched just before the matching type entry is built.
        PrivateKeyProto.getDefaultInstance();
        ecdsaPrivateKeyType = new PrivateKeyType("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey", EcdsaSigningKey.class, KeyMaterialType.ASYMMETRIC_PRIVATE);
        PublicKeyProto.getDefaultInstance();
        ecdsaPublicKeyType = new PublicKeyType("type.googleapis.com/google.crypto.tink.EcdsaPublicKey", EcdsaVerifyingKey.class, KeyMaterialType.ASYMMETRIC_PUBLIC);
        keyFormats = EcdsaKeyFormat.STANDARD;
    }
}
