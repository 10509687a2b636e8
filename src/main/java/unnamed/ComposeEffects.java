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

    /** LaunchedEffect(key, block) for the screens that hold a ComposerRuntime. */
    public static void launchedEffect(ComposerRuntime runtime, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, runtime.composer, 0);
        runtime.refresh();
    }

    /** LaunchedEffect(key1, key2, block) for the screens that hold a ComposerRuntime. */
    public static void launchedEffect2(Object key1, Object key2, Function2 block, ComposerRuntime runtime) {
        EffectsKt.LaunchedEffect(key1, key2, block, runtime.composer, 0);
        runtime.refresh();
    }

    /** currentCompositeKeyHash, widened without sign (Long.hashCode of it is the hash itself). */
    public static long currentKeyHash(ComposerRuntime runtime) {
        return runtime.composer.getCompoundKeyHash() & 0xffffffffL;
    }

    /** modifier.border(width.dp, brush, shape). */
    public static Modifier borderBrush(Modifier modifier, float width, androidx.compose.ui.graphics.Brush brush, Shape shape) {
        return ComposeKtx.borderOf(modifier, width, brush, shape);
    }

    /**
     * GlowOutline around the modifier's area (see GlowOutlineKt): the colors are ColorValues or Colors; onFinished runs
     * when the DISAPPEARING exit ends.
     */
    public static void glowOutline(Modifier modifier, float cornerRadius, float strokeWidth, boolean shouldAnimate, CardVisibility visibility,
            long glowColor, java.util.List colors, kotlin.jvm.functions.Function0 onFinished, ComposerRuntime runtime, int changed) {
        java.util.List<androidx.compose.ui.graphics.Color> boxed = new java.util.ArrayList<>(colors.size());
        for (Object color : colors) {
            boxed.add((androidx.compose.ui.graphics.Color) (color instanceof ColorAlpha ? TutorialUi.boxColor(((ColorAlpha) color).value) : color));
        }
        GlowOutlineKt.GlowOutline(modifier, cornerRadius, strokeWidth, shouldAnimate, visibility, glowColor, boxed, onFinished, runtime.composer, 0);
        runtime.refresh();
    }

    /**
     * A new coroutine scope of the composition (the unlock dialog's name): the inlined rememberCoroutineScope code
     * remembers the value itself, so this only creates it, as the runtime's createCompositionCoroutineScope does.
     * Its job is a child of the composition's effect context, ended with the composition.
     */
    public static kotlinx.coroutines.CoroutineScope rememberCoroutineScope(Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    /** LaunchedEffect(key1, key2) { block() } for a caller holding the composer itself (the subscription screen). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchedEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** A coroutine scope bound to the composition (rememberCoroutineScope's value, which the caller remembers). */
    public static kotlinx.coroutines.CoroutineScope rememberScope(Composer composer) {
        return rememberCoroutineScope(composer);
    }

    /** currentCompositeKeyHash, widened without sign (Long.hashCode of it is the hash itself). */
    public static long compositeKeyHash(Composer composer) {
        return composer.getCompoundKeyHash() & 0xFFFFFFFFL;
    }

    /** Modifier.border(width.dp, brush, shape). */
    public static Modifier brushBorder(Modifier modifier, float width, androidx.compose.ui.graphics.Brush brush, Shape shape) {
        return borderBrush(modifier, width, brush, shape);
    }

    /** Modifier.border(width.dp, brush, shape) (the unlock dialog's gradient ring). */
    public static Modifier border(Modifier modifier, float width, androidx.compose.ui.graphics.Brush brush, Shape shape) {
        return borderBrush(modifier, width, brush, shape);
    }
}
