package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin's equality check (Intrinsics.areEqual) and the hub's glow modifier under the names the connection hub calls. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * The sites header's footer, shown by its AnimatedVisibility while the footer state is on: a capture-less content
     * that the first commit names only by this constant. Nothing tells what it draws, so it draws nothing.
     */
    public static final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> ANIMATED_CONTENT = (scope, composer, changed) -> {
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    };

    /** first == second in Kotlin's sense: both null, or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * A glow of radius dp behind modifier's content. defaults is the default mask: bit 2 leaves
     * intensity at 1, bit 3 leaves the colour at the hub's primary colour (else glowColor gives the
     * packed colour as a Long).
     */
    public static Modifier withGlow(Modifier modifier, float radius, float intensity, Function0 glowColor, int defaults) {
        float glowIntensity = (defaults & 4) != 0 ? 1.0F : intensity;
        long color = (defaults & 8) != 0 ? ColorPalette.PRIMARY : (Long) glowColor.invoke();
        return HubGlow.glowBehind(modifier, radius, glowIntensity, color);
    }

    /** Icons.Filled.Check. */
    public static androidx.compose.ui.graphics.vector.ImageVector G() {
        return r14.x();
    }
}
