package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

/** Compose effect helpers under the short name the compiled code calls them by. */
public final class fh {
    private fh() {
    }

    /** LaunchedEffect(key, block). */
    public static void d(Composer composer, og2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void f(Object key1, Object key2, Object key3, og2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void e(Object key1, Object key2, og2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** DisposableEffect(key, effect): effect returns the DisposableEffectResult whose dispose runs on leaving. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Object key, kg2 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (kotlin.jvm.functions.Function1) effect, composer, 0);
    }

    /** Modifier.border(width.dp, color, shape). */
    public static androidx.compose.ui.Modifier v(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return ComposeUtils.border(modifier, width, color, shape);
    }
}
