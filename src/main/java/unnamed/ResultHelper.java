package unnamed;

import kotlin.Result;

/** Result.exceptionOrNull for a Result value held as a plain Object (a Failure or the value itself). */
public final class ResultHelper {
    private ResultHelper() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
