package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/** LaunchedEffect and border under the name the connection hub calls them by. */
public final class ComposeEffects {

    private ComposeEffects() {
    }

    /** LaunchedEffect(key) { block() }: restarts block whenever key changes, cancels it on leaving. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2) { block() }: restarts block whenever either key changes. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** Modifier.border(width.dp, color, shape) with a packed color. */
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return ComposeKtx.borderOf(modifier, width, color, shape);
    }
}
