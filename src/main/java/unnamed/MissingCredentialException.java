/*
 * Reports a failed credential lookup as the no-credential error type, carrying the caller's
 * message.
 */
package unnamed;

public final class MissingCredentialException extends androidx.credentials.exceptions.GetCredentialException {
    public MissingCredentialException(CharSequence errorMessage) {
        super("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", errorMessage);
    }
}
