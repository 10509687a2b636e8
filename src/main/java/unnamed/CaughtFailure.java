package unnamed;

/** The failed outcome of a runCatching step: holds what was thrown in place of the value. */
public final class CaughtFailure {
    public final Throwable exception;

    public CaughtFailure(Throwable exception) {
        this.exception = exception;
    }
}
