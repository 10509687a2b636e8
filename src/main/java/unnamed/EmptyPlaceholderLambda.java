package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes FilterBarKt.EmptyPlaceholder with the arguments it was called with (flag: which path of it ended the last run). */
public final class EmptyPlaceholderLambda implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int flag;

    public EmptyPlaceholderLambda(int changed, int flag) {
        this.changed = changed;
        this.flag = flag;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        FilterBarKt.EmptyPlaceholder(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
