package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/** Compose runtime helpers under the short name the compiled code calls them by. */
public final class rc1 {
    private rc1() {
    }

    /** rememberUpdatedState(value): a state that always holds the latest value. */
    public static MutableState T(Object value, Composer composer) {
        return StateHelpers.rememberUpdated(value, composer);
    }
}
