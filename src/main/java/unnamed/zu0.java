package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A restart block of the sign-in screen's composables, by kind: 2 composes SignInHero again with the arguments it
 * had, when only its own state changed.
 */
public final class zu0 implements Function2<Composer, Integer, Unit> {
    private final boolean active;
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    public zu0(boolean active, Modifier modifier, int changed, int kind) {
        this.active = active;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        if (kind != 2) {
            throw new IllegalStateException("zu0 kind " + kind);
        }
        SignInComposables.SignInHero(vj1.X(changed | 1), composer, modifier, active);
        return Unit.INSTANCE;
    }
}
