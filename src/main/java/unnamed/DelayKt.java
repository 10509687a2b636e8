package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Composition-scoped coroutine helpers of the decompiled screens. */
public final class DelayKt {
    private DelayKt() {
    }

    /** LaunchedEffect(key1, key2, block): runs block while both keys stay the same, restarting it when either changes. */
    public static void runDelayed(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** rememberCoroutineScope(): a scope that lives as long as the current composition point. */
    public static CoroutineScope rememberScope(Composer composer) {
        return FlowFactory.rememberScope(composer);
    }
}
