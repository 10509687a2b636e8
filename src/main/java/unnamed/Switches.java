/*
 * Gives callers material3's Switch argument list and passes checked, onCheckedChange, modifier,
 * enabled, colors and the composer on to DohSheetPartsKt.FilterSwitch.
 */
package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** material3's Switch in the compiled code's argument order (DohSheetPartsKt.FilterSwitch). */
public final class Switches {
    /**
     * Holds only a static method; the private constructor blocks instances.
     */
    private Switches() {
    }

    public static void Switch(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, SwitchColors colors, Composer composer, int changed, int mask) {
        DohSheetPartsKt.FilterSwitch(checked, onCheckedChange, modifier, enabled, colors, composer, 0);
    }
}
