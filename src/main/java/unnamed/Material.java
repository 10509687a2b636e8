/*
 * Adapters that keep a Material-style call shape but pass the call on to the DNS filter screens'
 * own composables.
 */
package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** The DNS filter list's card (DnsFilterPartsKt.FilterListCard). */
public final class Material {
    private Material() {
    }

    /**
     * shape, colors and content are passed on; border, changed and mask are not. The card gets 0
     * as changed and compares its arguments itself.
     */
    public static void iconButton(Modifier modifier, Shape shape, CardColors colors, Object border, Object content, Composer composer, int changed, int mask) {
        DnsFilterPartsKt.FilterListCard(modifier, shape, colors, content, composer, 0);
    }

    /** The DNS filter screen's add-list dialog (DnsFilterScreenPartsKt... DnsFilterDialog): confirm, dismiss and body slots. */
    public static void alertDialog(kotlin.jvm.functions.Function0 onDismiss, Object confirmButton, Object title, Object dismissButton,
            androidx.compose.ui.window.DialogProperties properties, Object text, Composer composer, int changed, int mask) {
        // title is not passed on. The order changes to dismissButton, then text, then properties.
        DnsFilterBodyKt.FilterDialog(onDismiss, confirmButton, dismissButton, text, properties, composer, 0);
    }
}
