/*
 * Calls one of two tutorial skip composables again with the click handler and changed flags it was
 * built with: kind 1 picks SkipAllButton, and every other kind, not only 0, picks
 * SkipAllClickable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts TutorialScreens.SkipAllButton (kind 1) or SkipAllClickable (kind 0) with its arguments. */
final class zx6 implements Function2<Composer, Integer, Unit> {
    private final Invokable onClick;
    private final int changed;
    private final int kind;

    zx6(Invokable onClick, int changed, int kind) {
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == 1) {
            // Both branches OR in bit 0, the force flag, and pass the flags before the composer
            // and the handler.
            TutorialScreens.SkipAllButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, onClick);
        } else {
            TutorialScreens.SkipAllClickable(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, onClick);
        }
        return Unit.INSTANCE;
    }
}
