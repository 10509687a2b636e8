/*
 * Holds PreviousButton's click action and changed mask and repeats the call when recomposition
 * reaches its scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts TutorialScreens.PreviousButton with its arguments (switchId 1). */
final class ia0 implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int switchId;
    private final Invokable onClick;

    ia0(int changed, int switchId, Invokable onClick) {
        this.changed = changed;
        this.switchId = switchId;
        this.onClick = onClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // PreviousButton takes the mask first, then the composer, then the action, unlike its
        // sibling buttons; bit 0 set makes the body run.
        TutorialScreens.PreviousButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, onClick);
        return Unit.INSTANCE;
    }
}
