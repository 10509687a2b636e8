package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

/** Modifier.navigationBarsPadding() under the short name the screens call it by: content kept clear of the navigation bar. */
public final class wl6 {
    private wl6() {
    }

    public static Modifier d(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }
}
