/*
 * Holds ComposeUiNode's constructor and property setters as NodeConstructor and NodeSetter values,
 * which are the typed forms the screens read.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's constructor and property setters under the names the screens read them by. */
public final class UiNodeSetters {
    /**
     * Only the constructor is wrapped here, with NodeConstructor.of around the companion's
     * factory. The four setters below come directly from NodeSetters under new names.
     */
    public static final NodeConstructor<ComposeUiNode> CONSTRUCTOR = NodeConstructor.of(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter<ComposeUiNode, MeasurePolicy> SET_MEASURE_POLICY = NodeSetters.SetMeasurePolicy;
    public static final NodeSetter<ComposeUiNode, CompositionLocalMap> SET_LOCALS = NodeSetters.SetCompositionLocalMap;
    public static final NodeSetter<ComposeUiNode, Integer> SET_KEY_HASH = NodeSetters.SetCompositeKeyHash;
    public static final NodeSetter<ComposeUiNode, Modifier> SET_MODIFIER = NodeSetters.SetModifier;

    private UiNodeSetters() {
    }
}
