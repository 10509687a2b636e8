package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import unnamed.paywallkt.PaywallUi;

/** rememberScrollState() and Modifier.verticalScroll. */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static ScrollStateRef rememberScroll(Composer composer) {
        return PaywallUi.rememberScroll(composer, 0);
    }

    /** Modifier.verticalScroll(state, enabled); the last flag (the fling default) is not passed on. */
    public static Modifier verticalScroll(Modifier modifier, ScrollStateRef state, boolean enabled, boolean defaultFling) {
        return ScrollKt.verticalScroll(modifier, state.state, enabled, null, false);
    }
}
