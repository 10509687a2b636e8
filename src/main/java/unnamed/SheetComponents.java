package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import unnamed.paywallkt.PaywallUi;

/** The paywall's bottom sheets (ModalBottomSheet) and menus (DropdownMenu); a null argument takes the default. */
public final class SheetComponents {
    private SheetComponents() {
    }

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, shape, containerColor, dragHandle) { content }; the
     * other arguments of the compiled call (the width flag, tonal elevation, scrim colour, insets) keep their defaults.
     */
    public static void modalSheet(Function0 onDismiss, Modifier modifier, SheetState sheetState, boolean maxWidth, Shape shape, long containerColor,
            float tonalElevation, long scrimColor, Object windowInsets, Object dragHandle, ComposableContent content, Composer composer, int changed,
            int mask) {
        PaywallUi.modalSheet(onDismiss, modifier, sheetState, shape, containerColor, dragHandle, content, composer, 0);
    }

    /** DropdownMenu(expanded, onDismissRequest) { content }; its placement and colours keep their defaults. */
    public static void popup(boolean visible, Function0 onDismiss, Modifier modifier, Object offset, Object properties, long containerColor,
            float tonalElevation, float shadowElevation, Object border, ComposableContent content, Composer composer, int changed, int mask) {
        PaywallUi.popup(visible, onDismiss, content, composer, 0);
    }
}
