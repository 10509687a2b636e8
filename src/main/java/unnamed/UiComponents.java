/*
 * Passes a clickable-card call on to the DNS filter list's action button, forwarding its click
 * handler, modifier, enabled flag, shape, colours and content.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

/** The DNS filter list's action card (DnsFilterPartsKt.FilterActionButton). */
public final class UiComponents {
    private UiComponents() {
    }

    /**
     * The padding, changed and mask arguments are not forwarded, and the callee gets 0 as its
     * changed flags, so it compares every argument itself.
     */
    public static void clickableCard(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object padding, Object content, Composer composer, int changed, int mask) {
        DnsFilterPartsKt.FilterActionButton(onClick, modifier, enabled, shape, colors, content, composer, 0);
    }
}
