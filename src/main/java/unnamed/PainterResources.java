package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Drawable painters and spacers in composition, plus the lifecycle scope and a few range helpers the code
 * reaches through this class.
 */
public final class PainterResources {
    private PainterResources() {
    }

    /** painterResource(id); the middle argument is the caller's $changed word for this call. */
    public static Painter painterResource(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed & 0xe);
    }

    public static Painter loadPainter(int id, int changed, Composer composer) {
        return painterResource(id, changed, composer);
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void Gap(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Default text color of the screens. */
    public static long defaultTextColor() {
        return ColorPalette.textPrimary;
    }

    /** The owner's lifecycle coroutine scope (lifecycleScope). */
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** start until end. */
    public static IntRange range(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** The flag of a location's code, in the box that modifier sizes (the unlock dialog's flag). */
    public static void image(String countryCode, Modifier modifier, Composer composer, int changed) {
        FlagIcons.flag(countryCode, modifier, composer, 0);
    }
}
