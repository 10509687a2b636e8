package unnamed;

/** Result.exceptionOrNull for a Result value held as a plain Object (a Failure or the value itself). */
public final class ResultHelper {
    private ResultHelper() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    /**
     * The same under the name the compiled code calls it by ({@code Result.exceptionOrNull(outcome)}), reached by a
     * single-type import ({@code import unnamed.ResultHelper.Result;}).
     */
    public static final class Result {
        private Result() {
        }

        public static Throwable exceptionOrNull(Object result) {
            return ResultHelper.exceptionOrNull(result);
        }
    }
}
