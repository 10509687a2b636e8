/*
 * Exposes the node factory and property setters of ComposeUiNode.Companion as static fields, read
 * once when the class initialises. Layout code creates a node through CONSTRUCTOR and then applies
 * its modifier, measure policy, composition locals and composite key hash. Each setter is a
 * Function2 taking the node and the new value, which is the shape UiRuntime.set accepts.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Layout node factory and setters of ComposeUiNode.Companion.
 */
public final class UiNodeOps {
    public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, Modifier, kotlin.Unit> SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, MeasurePolicy, kotlin.Unit> SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /**
     * The private constructor leaves the class as a holder of static fields.
     */
    private UiNodeOps() {
    }
}
