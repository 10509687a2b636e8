/*
 * A BaseException subtype that can be created with no arguments or wrapping a cause.
 */
package unnamed;

public class ServiceException extends BaseException {
    public ServiceException() {
    }

    public ServiceException(final Throwable t) {
        super(t);
    }
}
