package unnamed;

public final class UserCancelledException extends li2 {
    public UserCancelledException(CharSequence charSequence) {
        super(charSequence, "android.credentials.GetCredentialException.TYPE_USER_CANCELED");
    }
}
