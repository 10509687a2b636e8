package unnamed;

/** The app's base for its own checked exceptions (ServiceException extends it), with or without a cause. */
public class BaseException extends Exception {
    public BaseException() {
        super();
    }

    public BaseException(final Throwable cause) {
        super(cause);
    }
}
