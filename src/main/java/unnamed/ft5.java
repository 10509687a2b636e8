package unnamed;

import androidx.compose.foundation.ScrollState;

/**
 * One settings section's scroll position (SettingsContent keeps one per section, so each section keeps its own
 * place): the real ScrollState that vj1.U scrolls the section with.
 */
public final class ft5 {
    public final ScrollState state;

    public ft5(ScrollState state) {
        this.state = state;
    }
}
