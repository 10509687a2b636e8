/*
 * Keeps every argument MiscUtils.SparkleEffect last ran with, including its color as a packed long
 * and its defaults mask, so the runtime can rerun the effect by itself when its scope is
 * invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes MiscUtils.SparkleEffect with the arguments of its last run. */
public final class SparkleEffectRestarter implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final Theme theme;
    private final AnimationMode animationMode;
    private final int gridSize;
    private final float intensity;
    private final long color;
    private final int changed;
    /**
     * The default-argument mask, passed back untouched.
     */
    private final int defaults;

    public SparkleEffectRestarter(Modifier modifier, Theme theme, AnimationMode animationMode, int gridSize, float intensity, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.theme = theme;
        this.animationMode = animationMode;
        this.gridSize = gridSize;
        this.intensity = intensity;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The runtime's Integer is unused. changed gets the low force bit, while defaults goes
        // back exactly as SparkleEffect received it.
        MiscUtils.SparkleEffect(modifier, theme, animationMode, gridSize, intensity, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
