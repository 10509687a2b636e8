/*
 * Adapts the ComposeUiNode companion's node constructor and property setters to this project's
 * NodeFactory, NodeUpdater and NodeSetter interfaces, each built once when the class initialises.
 * Screens use whichever field name they read; aliases such as Constructor and setCompositionLocals
 * hold the same object as the field before them.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's constructor and property setters under the names the screens read them by. */
public final class NodeSetters {
    /**
     * NodeFactory.of wraps the companion's Function0 as a method reference, so every createNode
     * call forwards to its invoke.
     */
    public static final NodeFactory<ComposeUiNode> constructor = NodeFactory.of(ComposeUiNode.Companion.getConstructor());
    public static final NodeFactory<ComposeUiNode> Constructor = constructor;
    public static final NodeUpdater<ComposeUiNode, MeasurePolicy> setMeasurePolicy = NodeUpdater.of(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeUpdater<ComposeUiNode, CompositionLocalMap> setLocalMap = NodeUpdater.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeUpdater<ComposeUiNode, CompositionLocalMap> setCompositionLocals = setLocalMap;
    public static final NodeUpdater<ComposeUiNode, Integer> setCompositeKeyHash = NodeUpdater.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeUpdater<ComposeUiNode, Modifier> setModifier = NodeUpdater.of(ComposeUiNode.Companion.getSetModifier());
    /**
     * These NodeSetter fields are wrapper objects separate from the NodeUpdater ones above, yet
     * each forwards to the same companion setter.
     */
    public static final NodeSetter<ComposeUiNode, MeasurePolicy> SetMeasurePolicy = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter<ComposeUiNode, CompositionLocalMap> SetCompositionLocalMap = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter<ComposeUiNode, Integer> SetCompositeKeyHash = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter<ComposeUiNode, Modifier> SetModifier = NodeSetter.of(ComposeUiNode.Companion.getSetModifier());

    private NodeSetters() {
    }
}
