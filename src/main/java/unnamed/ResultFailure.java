package unnamed;

/** The failed outcome of a runCatching block (kotlin.Result's failure), holding what was thrown. */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
