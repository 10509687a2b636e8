/*
 * Keeps the modifier and changed word of one AppNameHeader call so the runtime can repeat it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts TutorialScreens.AppNameHeader with its modifier. */
final class AppNameHeaderRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final int changed;

    AppNameHeaderRestart(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Uses the stored changed word with bit 1 ORed in, not the runtime's argument.
        TutorialScreens.AppNameHeader(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
