package androidx.compose.foundation;

import unnamed.Modifier2;
import unnamed.MiscUtils;
import unnamed.DefaultIndicationProvider;
import unnamed.IndicationFactory;
import unnamed.IndicationLambda;
import unnamed.InteractionSourceBase;
import unnamed.Sequence;

public abstract class c {

    public static final Sequence a;

    static {
        DefaultIndicationProvider defaultIndicationProvider = new DefaultIndicationProvider(15);
        // Built once when the class loads and shared by every caller.
        a = new Sequence(defaultIndicationProvider);
    }

    /**
     * A null indication returns the modifier unchanged. A factory becomes a plain element; any
     * other indication is wrapped with the source in a pointer-input block.
     */
    public static final Modifier2 a(Modifier2 modifier, InteractionSourceBase interactionSource, IndicationFactory indication) {
        if (indication == null) {
            return modifier;
        }
        if (indication instanceof IndicationFactory) {
            return modifier.then(new IndicationModifierElement((IndicationFactory) indication, interactionSource));
        }
        return MiscUtils.withPointerInput(modifier, new IndicationLambda(indication, interactionSource));
    }
}
