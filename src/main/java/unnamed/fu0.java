/*
 * Stores the label, finish flag, finish gradient and click action of TutorialScreens.NextButton
 * with its changed mask, and repeats that exact call on recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts TutorialScreens.NextButton with its arguments. */
final class fu0 implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final boolean isFinish;
    private final Brush finishGradientColors;
    private final Invokable onClick;
    private final int changed;

    fu0(String label, boolean isFinish, Brush finishGradientColors, Invokable onClick, int changed) {
        this.label = label;
        this.isFinish = isFinish;
        this.finishGradientColors = finishGradientColors;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The argument order matches NextButton's parameters; setting bit 0 on the mask makes the
        // restarted call run its body rather than skip it.
        TutorialScreens.NextButton(label, isFinish, finishGradientColors, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
