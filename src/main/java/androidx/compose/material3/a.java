package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** material3's Switch under the short name the DNS filter switch row calls. */
public final class a {
    private a() {
    }

    /**
     * Switch(checked, onCheckedChange, modifier, enabled = enabled, colors = colors): changed carries the slots of the
     * real Switch's parameters, and defaults is its default mask (72: the thumb content and the interaction source
     * left to their defaults).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, SwitchColors colors, Composer composer,
            int changed, int defaults) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, colors, null, composer, changed, defaults);
    }
}
