package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart scope ComposerRuntime.endRestartGroup() returns: registering a block hands it on to the real
 * ScopeUpdateScope, which runs it when the group recomposes.
 */
public final class RestartScope {
    public final ScopeUpdateScope scope;

    public RestartScope(ScopeUpdateScope scope) {
        this.scope = scope;
    }

    /** Returns null for a null scope (the group is not restartable), as the callers test. */
    public static RestartScope of(ScopeUpdateScope scope) {
        return scope == null ? null : new RestartScope(scope);
    }

    @SuppressWarnings("unchecked")
    public void updateScope(Function2 block) {
        scope.updateScope((Function2<? super Composer, ? super Integer, Unit>) block);
    }
}
