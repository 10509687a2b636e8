package androidx.compose.foundation;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

public abstract class c {

    public static final ProvidableCompositionLocal<Indication> a;

    static {
        // LocalIndication, built once when the class loads and shared by every caller.
        a = IndicationKt.getLocalIndication();
    }

    /**
     * A null indication returns the modifier unchanged. Otherwise Modifier.indication: a node factory
     * becomes a plain element, any other indication is drawn through a composed block.
     */
    public static final Modifier a(Modifier modifier, InteractionSource interactionSource, Indication indication) {
        if (indication == null) {
            return modifier;
        }
        return IndicationKt.indication(modifier, interactionSource, indication);
    }
}
