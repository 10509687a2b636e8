package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** AppNameTitle's restart block: composes it again with the arguments it had, when only its own state changed. */
public final class b36 implements Function2<Composer, Integer, Unit> {
    private final long fontSize;
    private final Modifier modifier;
    private final int changed;

    public b36(long fontSize, Modifier modifier, int changed) {
        this.fontSize = fontSize;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SignInComposables.AppNameTitle(fontSize, modifier, composer, vj1.X(changed | 1));
        return Unit.INSTANCE;
    }
}
