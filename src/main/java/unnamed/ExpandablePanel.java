/*
 * Forwards the connect-mode panel's arguments unchanged and in the same order to
 * HubPanels.ConnectModePanel. The class holds no state, and the private constructor keeps it from
 * being instantiated, so only its static panel method is called.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The connect-mode panel (HubPanels.ConnectModePanel) with the argument order its caller uses. */
public final class ExpandablePanel {
    private ExpandablePanel() {
    }

    public static void panel(boolean expanded, Function1 onExpandedChange, Function2 header, Modifier modifier,
            FeatureFlagState flags, boolean showDivider, float horizontalPadding, float spacing, float rowHeight,
            Function0 onTargetedClick, String vpnLabel, String targetedLabel, VpnStateHolder vpnState,
            String vpnSubtitle, String targetedSubtitle, Shape shape, Long containerColor, Long contentColor,
            Long accentColor, Modifier headerModifier, Modifier bodyModifier, Long dividerColor,
            Composer composer, int changed, int changed1) {
        // The caller's changed and changed1 are not forwarded. The three trailing zeros pass no
        // change bits, so this call gives ConnectModePanel no information about which arguments
        // changed.
        HubPanels.ConnectModePanel(expanded, onExpandedChange, header, modifier, flags, showDivider, horizontalPadding,
                spacing, rowHeight, onTargetedClick, vpnLabel, targetedLabel, vpnState, vpnSubtitle, targetedSubtitle,
                shape, containerColor, contentColor, accentColor, headerModifier, bodyModifier, dividerColor, composer, 0, 0, 0);
    }
}
