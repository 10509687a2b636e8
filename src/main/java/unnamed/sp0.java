/*
 * Wraps, once at class load, the node constructor and four setters of ComposeUiNode.Companion,
 * which inlined Layout code uses to create a layout node and apply its properties.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Layout node factory and setters of ComposeUiNode.Companion, as the inlined Layout code reads them.
 */
public final class sp0 {
    public static final lz2<ComposeUiNode> b = new lz2<>(ComposeUiNode.Companion.getConstructor());
    /**
     * From d to g the fields take, in order, the modifier, resolved composition locals, measure
     * policy and composite key hash setters.
     */
    public static final bp<ComposeUiNode, Modifier> d = new bp<>(ComposeUiNode.Companion.getSetModifier());
    public static final bp<ComposeUiNode, CompositionLocalMap> e = new bp<>(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final bp<ComposeUiNode, MeasurePolicy> f = new bp<>(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final bp<ComposeUiNode, Integer> g = new bp<>(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private sp0() {
    }
}
