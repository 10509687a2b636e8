package unnamed;

/** Faults of the coroutine machinery's own state. */
public final class CoroutineUtilsKt {
    private CoroutineUtilsKt() {
    }

    /** A state slot held a value none of the cases expect. */
    public static void reportInconsistent(Object state, String message) {
        throw new IllegalStateException((message + state).toString());
    }
}
