package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The hub's card container under the short name its callers use. */
public final class xa6 {
    private xa6() {
    }

    /**
     * HubContainer(modifier, highlighted, onDismiss, compact, content). Bits of defaults left at
     * their defaults: 1 modifier (Modifier), 2 highlighted (false), 4 onDismiss (none), 8 compact
     * (false).
     */
    public static void e(Modifier modifier, boolean highlighted, Function0 onDismiss, boolean compact, Function2 content,
            Composer composer, int changed, int defaults) {
        HubPanels.HubContainer((defaults & 1) != 0 ? Modifier.Companion : modifier, (defaults & 2) == 0 && highlighted,
                (defaults & 4) != 0 ? null : onDismiss, (defaults & 8) == 0 && compact, content, composer, 0);
    }
}
