/*
 * Holds the four arguments of TutorialScreens.TutorialOverlay with its changed mask, so the
 * runtime can compose the overlay again through invoke when its scope needs recomposing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts TutorialScreens.TutorialOverlay with its arguments. */
final class eu0 implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final TutorialController tutorialManager;
    private final TabSyncViewModel tabSync;
    private final ActionSlot onFinish;
    private final int changed;

    eu0(Modifier modifier, TutorialController tutorialManager, TabSyncViewModel tabSync, ActionSlot onFinish, int changed) {
        this.modifier = modifier;
        this.tutorialManager = tutorialManager;
        this.tabSync = tabSync;
        this.onFinish = onFinish;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set on the saved mask so the restarted overlay runs its body instead of
        // skipping; updateChangedFlags then adapts that mask for the new call.
        TutorialScreens.TutorialOverlay(modifier, tutorialManager, tabSync, onFinish, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
