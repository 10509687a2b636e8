/*
 * Composes TutorialScreens.TitleText again with the text and modifier captured from the pass that
 * ended, whenever Compose restarts that group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts TutorialScreens.TitleText with its arguments (switchId 1). */
final class iv0 implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final Modifier modifier;
    /**
     * The $changed bits of the captured call; the restart sets bit 0, the force bit, on them so
     * the group is not skipped.
     */
    private final int changed;
    private final int switchId;

    iv0(String text, Modifier modifier, int changed, int switchId) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.switchId = switchId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        TutorialScreens.TitleText(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
