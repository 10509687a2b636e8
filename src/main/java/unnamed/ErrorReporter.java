package unnamed;

import android.util.Log;

/** Reports faults: report logs and goes on, fail throws IllegalStateException (Kotlin's error()). */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    /** Logs message as an error and returns, for faults the caller works around. */
    public static void report(String message) {
        Log.e(TAG, message);
    }

    /** Throws IllegalStateException with message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
