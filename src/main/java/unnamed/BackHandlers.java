/*
 * Calls the activity BackHandler, working out enabled from the caller's default mask.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** BackHandler(enabled, onBack); mask bit 1 takes enabled's default (true). */
public final class BackHandlers {
    private BackHandlers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void handle(boolean enabled, Function0 onBack, Composer composer, int changed, int mask) {
        // Example: mask 1 with enabled false passes true, and changed is dropped.
        BackHandlerKt.BackHandler((mask & 1) != 0 || enabled, (Function0) onBack, composer, 0, 0);
    }
}
