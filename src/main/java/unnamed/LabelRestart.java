package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of FilterBarKt2.SourceLabel: the label again with the same name and icon address (kind: the branch that ended). */
public final class LabelRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    public final int kind;
    private final String sourceName;
    private final String iconUrl;

    public LabelRestart(int changed, int kind, String sourceName, String iconUrl) {
        this.changed = changed;
        this.kind = kind;
        this.sourceName = sourceName;
        this.iconUrl = iconUrl;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        FilterBarKt2.SourceLabel(sourceName, iconUrl, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
