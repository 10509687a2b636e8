/*
 * Replays one ProgressIndicator pass, with its step index, step count and phase title, when
 * Compose restarts that scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts TutorialScreens.ProgressIndicator with its arguments. */
final class xx6 implements Function2<Composer, Integer, Unit> {
    private final int stepIndex;
    private final int totalSteps;
    private final int changed;
    private final String phaseTitle;

    xx6(int stepIndex, int totalSteps, int changed, String phaseTitle) {
        this.stepIndex = stepIndex;
        this.totalSteps = totalSteps;
        this.changed = changed;
        this.phaseTitle = phaseTitle;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The title moves ahead of the composer here though the constructor stores it last; the
        // stored flags, with the force bit or-ed in, replace the ignored argument.
        TutorialScreens.ProgressIndicator(stepIndex, totalSteps, phaseTitle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
