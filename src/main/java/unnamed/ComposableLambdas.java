/*
 * Both methods pass the same key, block and composer to ComposeUtils.rememberComposableLambda and
 * return its ComposableLambda unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** rememberComposableLambda(key, block) of the sites screen (see ComposeUtils.rememberComposableLambda). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposeUtils.rememberComposableLambda(key, block, composer);
    }

    /**
     * This makes the same call as remember, despite its name.
     */
    public static ComposableLambda create(int key, Object block, Composer composer) {
        return ComposeUtils.rememberComposableLambda(key, block, composer);
    }
}
