/*
 * A GetCredentialException whose type is fixed to the user-cancelled type string, with a message
 * supplied by the caller.
 */
package unnamed;

public final class UserCancelledException extends androidx.credentials.exceptions.GetCredentialException {
    public UserCancelledException(CharSequence charSequence) {
        super("android.credentials.GetCredentialException.TYPE_USER_CANCELED", charSequence);
    }
}
