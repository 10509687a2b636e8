package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** GoogleSignInButton's restart block: composes it again with the arguments it had, when only its own state changed. */
public final class z96 implements Function2<Composer, Integer, Unit> {
    private final boolean loading;
    private final zf2 onClick;
    private final int changed;

    public z96(boolean loading, zf2 onClick, int changed) {
        this.loading = loading;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SignInComposables.GoogleSignInButton(loading, onClick, composer, vj1.X(changed | 1));
        return Unit.INSTANCE;
    }
}
