/*
 * Replays a parameterless tutorial composable when Compose restarts its scope, keeping only its
 * changed flags and which composable to run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts TutorialScreens.CloseButton (kind 14) or SparklesIcon (kind 13). */
final class sr5 implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int kind;

    sr5(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Kind 14 reruns CloseButton and any other kind SparklesIcon; both take the flags before
        // the composer.
        if (kind == 14) {
            // Or-ing in 1 sets the force bit before updateChangedFlags adapts the flags.
            TutorialScreens.CloseButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        } else {
            TutorialScreens.SparklesIcon(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        }
        return Unit.INSTANCE;
    }
}
