/*
 * Composes TutorialScreens.LanguageButton again when Compose restarts its group, with the language
 * and click action captured from the pass that ended.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts TutorialScreens.LanguageButton with its arguments (switchId 1). */
final class kp2 implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int switchId;
    private final Invokable onClick;
    private final String language;

    kp2(int changed, int switchId, Invokable onClick, String language) {
        this.changed = changed;
        this.switchId = switchId;
        this.onClick = onClick;
        this.language = language;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The constructor takes onClick before language, but the call passes language first, as
        // LanguageButton takes them; keep this order if either signature changes.
        TutorialScreens.LanguageButton(language, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
