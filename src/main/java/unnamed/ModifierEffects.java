package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/** LaunchedEffect and Modifier.border(width, brush, shape) under the names the gift receipt card calls them by. */
public final class ModifierEffects {
    private ModifierEffects() {
    }

    /** LaunchedEffect(key1, key2) { block() }: restarted when either key changes, cancelled on leaving. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** Modifier.border(width.dp, brush, shape). */
    public static Modifier border(Modifier modifier, float width, Brush brush, Shape shape) {
        return ComposeUtils.borderWithBrush(modifier, width, brush, shape);
    }
}
