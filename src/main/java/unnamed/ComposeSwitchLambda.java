/*
 * Composable body whose invoke dispatches on switchId. Case 4 emits one row layout node holding a
 * Divider and a Gap. The Divider's flag is whether the FilterEntry argument's id is in the Set
 * read from the BooleanState owner. Any other switchId throws IllegalStateException.
 */
package unnamed;


import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import unnamed.ScreenStates.BooleanState;
import unnamed.ScreenStates.ComposeStateGetter;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.torrivo.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ComposeSwitchLambda implements TriFunction {
    public final int switchId;
    public final Object owner;
    public final Object argument;


    // switchId selects which composable body this shared lambda class runs.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int switchId = this.switchId;
        Object empty = ComposerEmpty.EMPTY;
        Modifier mod = ModifierCompanion.INSTANCE;
        Object unit = d37.a;
        Object owner1 = owner;
        Object arg = argument;

        switch (switchId) {
            case 4: {
                FilterEntry country = (FilterEntry) arg;
                ComposeStateGetter collapsedState = (BooleanState) owner1;
                Object slotScope = p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                slotScope.getClass();
                androidx.compose.ui.Alignment.Vertical alignV = Colors.rowAlignment;
                // The row measure policy uses the shared row vertical alignment and is applied to
                // the node through the measure-policy setter below.
                androidx.compose.ui.layout.MeasurePolicy rowMeasure = RowMeasure.policy(fx.a, alignV, composer, 48);
                Composer impl = (Composer) composer;
                int hash = impl.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap local = impl.getCurrentCompositionLocalMap();
                Modifier m = MiscUtils.resolveModifier(composer, mod);
                Object ncomp = ComposeNodeCompanion.INSTANCE;
                ncomp.getClass();
                ComposeNodeFactory factory = ComposeNodeSetters.nodeFactory;
                // Node emission keeps this order: open a reusable node, create it on first
                // insertion or reuse the existing one, apply the setters, emit the children, then
                // call endNode to close the node opened here.
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                ComposeOps.set(composer, ComposeNodeSetters.measurePolicySetter, rowMeasure);
                ComposeOps.set(composer, ComposeNodeSetters.localsSetter, local);
                ComposeNodeUpdater setter = ComposeNodeSetters.keyHashSetter;
                // The key hash setter runs on first insertion, or whenever the g53.v check between
                // the remembered value and the current hash returns false.
                if (impl.getInserting() || !g53.v(impl.rememberedValue(), hash)) {
                    Tags.updateKeyHash(hash, impl, hash, setter);
                }
                ComposeOps.set(composer, ComposeNodeSetters.modifierSetter, m);
                // Reading the state inside composition ties this row to the collapsed set. For
                // example, if the set contains country.id, the Divider receives true.
                Set collapsed = (Set) collapsedState.getValue();
                boolean isCollapsed = collapsed.contains(country.id);
                FilterBarKt.Divider(0, 2, composer, null, isCollapsed);
                Modifier m20 = androidx.compose.foundation.layout.d.q(mod, 12);
                PainterResources.Gap(composer, m20);
                impl.endNode();
                return unit;
            }
            default:
                // Only case 4 is handled; any other switchId fails loudly instead of returning
                // unit.
                throw new IllegalStateException("ComposeSwitchLambda switchId " + switchId);
        }
    }

    public ComposeSwitchLambda(Object argument, int switchId, Object owner) {
        this.switchId = switchId;
        this.argument = argument;
        this.owner = owner;
    }
}
