package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart scope of a composable as the compiled code fills it in ({@code scope.d = block}): the real scope is
 * given a block that runs {@link #d}, read when the group recomposes, so the block set after endRestartGroup is the
 * one that runs.
 */
public final class ne5 {
    /** The composable's restart block. */
    @SuppressWarnings("rawtypes")
    public Function2 d;

    private ne5() {
    }

    /** The scope for the real one; null for a null scope (the group is not restartable), as the callers test. */
    static ne5 of(ScopeUpdateScope scope) {
        if (scope == null) {
            return null;
        }
        ne5 handle = new ne5();
        scope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            @SuppressWarnings("unchecked")
            public Unit invoke(Composer composer, Integer changed) {
                handle.d.invoke(composer, changed);
                return Unit.INSTANCE;
            }
        });
        return handle;
    }
}
