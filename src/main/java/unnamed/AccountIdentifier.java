/*
 * Parcelable pair of an account id and a token. The constructor checks both before storing them,
 * and equality and hashing cover both fields. writeToParcel writes them as numbered entries 1 and
 * 2 inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AccountIdentifier extends AbstractParcelable {
    public static final Parcelable.Creator<AccountIdentifier> CREATOR = new ParcelableCreator(1);
    public final String accountId;
    public final String token;

    public AccountIdentifier(String account, String token) {
        ArgumentChecks.requireNonNull(account, "Account identifier cannot be null");
        // Only the account id is trimmed, so " alice " and "alice" build equal objects with equal
        // hashes. An id made only of spaces fails the empty check below.
        String trimmed = account.trim();
        ArgumentChecks.requireNonEmpty(trimmed, "Account identifier cannot be empty");
        this.accountId = trimmed;
        // The token is checked for emptiness but stored exactly as given, untrimmed.
        ArgumentChecks.requireNonEmpty(token);
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AccountIdentifier)) {
            return false;
        }
        AccountIdentifier other = (AccountIdentifier) obj;
        return ObjectChecks.equal(this.accountId, other.accountId) && ObjectChecks.equal(this.token, other.token);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.accountId, this.token});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start records where the header began so that finishObjectHeader can close it after both
        // strings are written.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.accountId);
        ParcelWriter.writeString(parcel, 2, this.token);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
