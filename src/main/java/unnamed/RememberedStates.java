package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/** rememberUpdatedState as Java code calls it with its composer. */
public final class RememberedStates {
    private RememberedStates() {
    }

    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        return StateHelpers.rememberUpdated(value, composer);
    }
}
