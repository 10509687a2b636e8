/*
 * Composes TutorialScreens.TutorialControls again when Compose restarts its group, with the
 * modifier, tutorial controller and backdrop state captured from the pass that ended.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts TutorialScreens.TutorialControls with its arguments. */
final class ju implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final TutorialController tutorialManager;
    private final BackdropState hazeState;
    private final int changed;

    ju(Modifier modifier, TutorialController tutorialManager, BackdropState hazeState, int changed) {
        this.modifier = modifier;
        this.tutorialManager = tutorialManager;
        this.hazeState = hazeState;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets the force bit before updateChangedFlags, so the restarted call
        // recomposes instead of skipping over its unchanged arguments.
        TutorialScreens.TutorialControls(modifier, tutorialManager, hazeState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
