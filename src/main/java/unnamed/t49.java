package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Compose helpers under the short name the compiled code calls them by. */
public final class t49 {
    private t49() {
    }

    /** Modifier.clip(shape). */
    public static Modifier w(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** rememberComposableLambda(key, tracked = true, block): the remembered lambda behind composable content. */
    public static ComposableLambda H(int key, Object block, Composer composer) {
        return ComposeUtils.rememberComposableLambda(key, block, composer);
    }
}
