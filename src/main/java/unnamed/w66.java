/*
 * Stores the label, click action, modifier and changed flags of one SkipAllLabel pass and hands
 * them back when Compose restarts that scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts TutorialScreens.SkipAllLabel with its arguments (switchId 1). */
final class w66 implements Function2<Composer, Integer, Unit> {
    private final String accessibilityLabel;
    private final Invokable onClick;
    private final Modifier modifier;
    private final int changed;
    private final int switchId;

    w66(String accessibilityLabel, Invokable onClick, Modifier modifier, int changed, int switchId) {
        this.accessibilityLabel = accessibilityLabel;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.switchId = switchId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // SkipAllLabel takes the flags and composer first and the label last, the reverse of the
        // constructor's order; the stored flags with the force bit set replace the ones Compose
        // passes in.
        TutorialScreens.SkipAllLabel(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, onClick, modifier, accessibilityLabel);
        return Unit.INSTANCE;
    }
}
