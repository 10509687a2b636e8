package unnamed;

import androidx.compose.runtime.Composer;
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
}
