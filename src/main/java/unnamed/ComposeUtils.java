package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Compose calls the screens reach under this name: node updates, string resources, clip, color. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Updater.set: applies value to the current node when inserting or when it differs. */
    public static <T, V> void set(Composer composer, Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
        ComposeSupport.set(composer, setter, value);
    }

    public static <T, V> void setNodeValue(Composer composer, Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
        ComposeSupport.set(composer, setter, value);
    }

    public static <T, V> void applyUpdate(Composer composer, Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
        ComposeSupport.set(composer, setter, value);
    }

    public static <T, V> void j(Composer composer, Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
        ComposeSupport.set(composer, setter, value);
    }

    /** stringResource(id). */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String k(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, *formatArgs). */
    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** pluralStringResource(id, count, *formatArgs). */
    public static String pluralStringResource(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Modifier.clip(shape). */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** Color(argb) from a 32-bit ARGB value held in a long, as a packed color. */
    public static long color(long argb) {
        return ColorKt.Color(argb);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ActionSlot composableLambda(int key, Object block, Composer composer) {
        return ActionSlot.remember(key, block, composer);
    }

    /** materializeModifier: resolves composed modifiers and composition-local reads against composer. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Resolves the composed modifiers of modifier against composer (materializeModifier). */
    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** RectangleShape. */
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();

    /** The default shape of a background: RectangleShape. */
    public static final Shape defaultShape = RectangleShapeKt.getRectangleShape();

    /** Modifier.alpha(alpha). */
    public static Modifier alpha(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    /** Modifier.border(width.dp, color, shape) with a packed color. */
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return ComposeKtx.borderOf(modifier, width, color, shape);
    }

    /** Modifier.border(width.dp, brush, shape). */
    public static Modifier borderWithBrush(Modifier modifier, float width, Brush brush, Shape shape) {
        return ComposeKtx.borderOf(modifier, width, brush, shape);
    }

    /** LaunchedEffect(key) { block() }: restarts block whenever key changes, cancels it on leaving. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** SideEffect(effect): runs effect after every successful recomposition. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** Updater.set through the handle on the composer (eh6.j). */
    @SuppressWarnings("rawtypes")
    public static void j(gq0 composer, Function2 setter, Object value) {
        eh6.j(composer, setter, value);
    }

    /** stringResource(id), through the handle on the composer. */
    public static String k(int id, gq0 composer) {
        return k(id, composer.composer);
    }
}
