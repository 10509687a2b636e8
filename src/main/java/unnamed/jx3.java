package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** CrossPlatformButton's restart block: composes it again with the arguments it had, when only its own state changed. */
public final class jx3 implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final zf2 onClick;
    private final String text;
    private final boolean enabled;

    public jx3(int changed, zf2 onClick, String text, boolean enabled) {
        this.changed = changed;
        this.onClick = onClick;
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SignInComposables.CrossPlatformButton(vj1.X(changed | 1), composer, onClick, text, enabled);
        return Unit.INSTANCE;
    }
}
