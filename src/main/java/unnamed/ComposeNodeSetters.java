package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Layout node factory and node setters of ComposeUiNode.Companion under the several names the screens use:
 * the factory, the modifier, measure policy, resolved composition locals and composite key hash setters.
 */
public final class ComposeNodeSetters {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    public static final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> CONSTRUCTOR = constructor;
    public static final Function0<ComposeUiNode> Constructor = constructor;
    public static final Function0<ComposeUiNode> nodeFactory = constructor;
    public static final Function0<ComposeUiNode> factory = constructor;
    public static final Function0<ComposeUiNode> b = constructor;

    public static Function0<ComposeUiNode> getConstructor() {
        return constructor;
    }

    public static final Function2<ComposeUiNode, Modifier, kotlin.Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, Modifier, kotlin.Unit> SET_MODIFIER = setModifier;
    public static final Function2<ComposeUiNode, Modifier, kotlin.Unit> SetModifier = setModifier;
    public static final Function2<ComposeUiNode, Modifier, kotlin.Unit> modifierSetter = setModifier;
    public static final Function2<ComposeUiNode, Modifier, kotlin.Unit> modifier = setModifier;
    public static final Function2<ComposeUiNode, Modifier, kotlin.Unit> MODIFIER = setModifier;
    public static final Function2<ComposeUiNode, Modifier, kotlin.Unit> d = setModifier;

    public static Function2<ComposeUiNode, Modifier, kotlin.Unit> getSetModifier() {
        return setModifier;
    }

    public static final Function2<ComposeUiNode, MeasurePolicy, kotlin.Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, kotlin.Unit> SET_MEASURE_POLICY = setMeasurePolicy;
    public static final Function2<ComposeUiNode, MeasurePolicy, kotlin.Unit> SetMeasurePolicy = setMeasurePolicy;
    public static final Function2<ComposeUiNode, MeasurePolicy, kotlin.Unit> measurePolicySetter = setMeasurePolicy;
    public static final Function2<ComposeUiNode, MeasurePolicy, kotlin.Unit> measurePolicy = setMeasurePolicy;
    public static final Function2<ComposeUiNode, MeasurePolicy, kotlin.Unit> MEASURE = setMeasurePolicy;
    public static final Function2<ComposeUiNode, MeasurePolicy, kotlin.Unit> f = setMeasurePolicy;

    public static Function2<ComposeUiNode, MeasurePolicy, kotlin.Unit> getSetMeasurePolicy() {
        return setMeasurePolicy;
    }

    public static final Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> setLocals = setCompositionLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> setLocalMap = setCompositionLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> SET_COMPOSITION_LOCALS = setCompositionLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> SET_COMPOSITION_CONTEXT = setCompositionLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> SetResolvedCompositionLocals = setCompositionLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> localsSetter = setCompositionLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> localMap = setCompositionLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> content = setCompositionLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> RENDER = setCompositionLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> e = setCompositionLocalMap;

    public static Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> getSetLocals() {
        return setCompositionLocalMap;
    }

    public static Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> getSetLocalMap() {
        return setCompositionLocalMap;
    }

    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> setKeyHash = setCompositeKeyHash;
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> SET_HASH = setCompositeKeyHash;
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> SET_COMPOSITE_KEY_HASH = setCompositeKeyHash;
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> SetCompositeKeyHash = setCompositeKeyHash;
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> keyHashSetter = setCompositeKeyHash;
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> update = setCompositeKeyHash;
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> updater = setCompositeKeyHash;
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> UPDATE = setCompositeKeyHash;
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> g = setCompositeKeyHash;

    public static Function2<ComposeUiNode, Integer, kotlin.Unit> getSetCompositeKeyHash() {
        return setCompositeKeyHash;
    }

    public static Function2<ComposeUiNode, Integer, kotlin.Unit> getSetKeyHash() {
        return setCompositeKeyHash;
    }

    private ComposeNodeSetters() {
    }
}
