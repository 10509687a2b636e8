package unnamed;

public final class MissingCredentialException extends CredentialRetrievalException {
    /**
     * Carries the platform's no-credential type string so handlers can match on it.
     */
    public MissingCredentialException(CharSequence errorMessage) {
        super(errorMessage, "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL");
    }
}
