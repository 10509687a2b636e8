/*
 * Checks the settings for RSA PKCS#1 v1.5 signing and stores them; this file does no signing. The
 * constructor checks module availability, then the hash type, then the modulus size and public
 * exponent. Fields are assigned only after every check passes, so a rejected input produces no
 * object.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.interfaces.RSAPrivateCrtKey;

public final class RsaPkcs1Signer implements Signer {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final byte[] ZERO_BYTE = new byte[] {0};
    public static final byte[] SAMPLE_BYTES = new byte[] {1, 2, 3};
    public final RSAPrivateCrtKey privateKey;
    public final String hashName;
    public final byte[] message;
    public final byte[] signature;
    public final KeyFormat keyFormat;
    public final Provider provider;

    public RsaPkcs1Signer(
            RSAPrivateCrtKey privateKey,
            HashType hash,
            byte[] message,
            byte[] signature,
            KeyFormat keyFormat,
            Provider provider) throws GeneralSecurityException {
        // If the required crypto module is not reported as supported, construction stops here
        // before any other input is examined.
        if (!FipsSupport.isModuleSupported(2)) {
            UnreachableMarker.markUnreachable("Can not use RSA PKCS1.5 in FIPS-mode, as BoringCrypto module is not available.");
            throw null;
        }

        // Only SHA256, SHA384 and SHA512 are accepted. Any other value, including null, raises
        // GeneralSecurityException with the value in its message.
        if (hash != HashType.SHA256 && hash != HashType.SHA384 && hash != HashType.SHA512) {
            throw new GeneralSecurityException("Unsupported hash: " + hash);
        }
        // The modulus bit length and public exponent are checked against the shared RsaKeySizes
        // rules before anything is stored.
        RsaKeySizes.checkModulusBits(privateKey.getModulus().bitLength());
        RsaKeySizes.checkPublicExponent(privateKey.getPublicExponent());
        this.privateKey = privateKey;
        // Only the hash's name string is kept, not the HashType itself.
        this.hashName = HashNames.hashNameOf(hash);
        this.message = message;
        this.signature = signature;
        this.keyFormat = keyFormat;
        this.provider = provider;
    }
}
