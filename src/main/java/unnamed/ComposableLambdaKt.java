package unnamed;

import androidx.compose.runtime.Composer;

/** rememberComposableLambda as the sites screen calls it: (key, block, composer), a remembered ActionSlot. */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ActionSlot rememberComposableLambda(int key, Object block, Composer composer) {
        return ActionSlot.remember(key, block, composer);
    }
}
