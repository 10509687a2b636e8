/*
 * Holds an encrypted payload with its nonce and key version, and gives it value semantics. Two
 * instances are equal when both arrays match under BuildersKt.arrayEquals and the versions are
 * equal. The arrays are stored as passed, so later changes the caller makes to them show through
 * the public fields and the getters.
 */
package unnamed;

import java.util.Arrays;

public final class BillingCiphertext {
    public final byte[] ciphertext;
    public final byte[] nonce;
    public final int keyVersion;

    public BillingCiphertext(final int keyVersion, final byte[] ciphertext, final byte[] nonce) {
        // The getClass calls throw NullPointerException for a null ciphertext or nonce before any
        // field is set; keyVersion is an int and needs no check.
        ciphertext.getClass();
        nonce.getClass();
        this.ciphertext = ciphertext;
        this.nonce = nonce;
        this.keyVersion = keyVersion;
    }

    public final byte[] getCiphertext() {
        return this.ciphertext;
    }

    public final int getKeyVersion() {
        return this.keyVersion;
    }

    public final byte[] getNonce() {
        return this.nonce;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BillingCiphertext)) {
            return false;
        }
        final BillingCiphertext billingCiphertext = (BillingCiphertext)o;
        return BuildersKt.arrayEquals(this.ciphertext, billingCiphertext.ciphertext) &&
            BuildersKt.arrayEquals(this.nonce, billingCiphertext.nonce) && this.keyVersion == billingCiphertext.keyVersion;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as (hash(ciphertext) * 31 + hash(nonce)) * 31 + keyVersion, so
        // arrays with equal contents hash the same.
        return Integer.hashCode(this.keyVersion) + (
            Arrays.hashCode(this.nonce) + Arrays.hashCode(this.ciphertext) * 31) * 31;
    }

    @Override
    public final String toString() {
        // Renders both arrays element by element through Arrays.toString.
        return Tags.join(HashUtils.concat("BillingCiphertext(ciphertext=", Arrays.toString(this.ciphertext), ", nonce=", Arrays.toString(this.nonce), ", keyVersion="), this.keyVersion, ")");
    }
}
