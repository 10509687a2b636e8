package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** The DoH sheet's provider tabs and the box its provider fields change size in (DohSheetPartsKt). */
public final class ProviderTabs {
    private ProviderTabs() {
    }

    public static void show(ProviderType selected, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
        DohSheetPartsKt.ProviderTabRow(selected, onSelect, modifier, composer, 0);
    }

    public static void animatedContent(Modifier modifier, Object content, Composer composer, int changed, int mask) {
        DohSheetPartsKt.ProviderFieldsBox(modifier, content, composer, 0);
    }
}
