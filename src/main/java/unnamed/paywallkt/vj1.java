package unnamed.paywallkt;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** rememberScrollState() and Modifier.verticalScroll under the short names the subscription sheet calls them by. */
public final class vj1 {
    private vj1() {
    }

    public static ScrollState S(Composer composer) {
        return PaywallUi.rememberScroll(composer, 0).state;
    }

    /** Modifier.verticalScroll(state, enabled); the last flag (the fling default) is not passed on. */
    public static Modifier U(Modifier modifier, ScrollState state, boolean enabled, boolean defaultFling) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }
}
