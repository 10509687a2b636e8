/*
 * Wraps ComposeUiNode.Companion's node constructor and four of its node setters once each, for the
 * modifier, measure policy, resolved composition locals and composite key hash. The constructor
 * becomes a ComposeNodeFactory and each setter a ComposeNodeUpdater, and every wrapper is exposed
 * under many static aliases. Each alias is assigned its primary field, so all names of one kind
 * refer to the same object and compare equal by identity. Layout code passes the factory to
 * Composer.createNode and passes the setters to ComposeOps.set or to a key hash update, which
 * apply them to the current node.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Layout node factory and node setters of ComposeUiNode.Companion under the several names the screens use:
 * the factory, the modifier, measure policy, resolved composition locals and composite key hash setters.
 */
public final class ComposeNodeSetters {
    /**
     * The raw companion, for callers that read the companion's own getters instead of these
     * wrappers.
     */
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    /**
     * ComposeNodeFactory.of returns a method reference to the constructor's invoke, so calling the
     * wrapper calls the companion's constructor function directly.
     */
    public static final ComposeNodeFactory<ComposeUiNode> constructor = ComposeNodeFactory.of(ComposeUiNode.Companion.getConstructor());
    /**
     * Each alias must stay below its primary. Static initializers run top to bottom, so an alias
     * read from a field that is not yet initialized would hold null.
     */
    public static final ComposeNodeFactory<ComposeUiNode> CONSTRUCTOR = constructor;
    public static final ComposeNodeFactory<ComposeUiNode> Constructor = constructor;
    public static final ComposeNodeFactory<ComposeUiNode> nodeFactory = constructor;
    public static final ComposeNodeFactory<ComposeUiNode> factory = constructor;
    public static final ComposeNodeFactory<ComposeUiNode> b = constructor;

    /**
     * Accessor form of the same factory object, for callers that read it through a getter.
     */
    public static ComposeNodeFactory<ComposeUiNode> getConstructor() {
        return constructor;
    }

    /**
     * The modifier setter. ComposeOps.set calls it only when inserting or when the new modifier
     * differs from the one remembered for the node.
     */
    public static final ComposeNodeUpdater<ComposeUiNode, Modifier> setModifier = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetModifier());
    public static final ComposeNodeUpdater<ComposeUiNode, Modifier> SET_MODIFIER = setModifier;
    public static final ComposeNodeUpdater<ComposeUiNode, Modifier> SetModifier = setModifier;
    public static final ComposeNodeUpdater<ComposeUiNode, Modifier> modifierSetter = setModifier;
    public static final ComposeNodeUpdater<ComposeUiNode, Modifier> modifier = setModifier;
    public static final ComposeNodeUpdater<ComposeUiNode, Modifier> MODIFIER = setModifier;
    public static final ComposeNodeUpdater<ComposeUiNode, Modifier> d = setModifier;

    public static ComposeNodeUpdater<ComposeUiNode, Modifier> getSetModifier() {
        return setModifier;
    }

    /**
     * The measure policy setter. MEASURE and f, like the other names below, are this same object.
     */
    public static final ComposeNodeUpdater<ComposeUiNode, MeasurePolicy> setMeasurePolicy = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeNodeUpdater<ComposeUiNode, MeasurePolicy> SET_MEASURE_POLICY = setMeasurePolicy;
    public static final ComposeNodeUpdater<ComposeUiNode, MeasurePolicy> SetMeasurePolicy = setMeasurePolicy;
    public static final ComposeNodeUpdater<ComposeUiNode, MeasurePolicy> measurePolicySetter = setMeasurePolicy;
    public static final ComposeNodeUpdater<ComposeUiNode, MeasurePolicy> measurePolicy = setMeasurePolicy;
    public static final ComposeNodeUpdater<ComposeUiNode, MeasurePolicy> MEASURE = setMeasurePolicy;
    public static final ComposeNodeUpdater<ComposeUiNode, MeasurePolicy> f = setMeasurePolicy;

    public static ComposeNodeUpdater<ComposeUiNode, MeasurePolicy> getSetMeasurePolicy() {
        return setMeasurePolicy;
    }

    /**
     * The resolved composition locals setter. Some aliases below, such as content, RENDER and
     * SET_COMPOSITION_CONTEXT, do not sound like locals, yet each one holds exactly this setter.
     */
    public static final ComposeNodeUpdater<ComposeUiNode, CompositionLocalMap> setCompositionLocalMap = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeNodeUpdater<ComposeUiNode, CompositionLocalMap> setLocals = setCompositionLocalMap;
    public static final ComposeNodeUpdater<ComposeUiNode, CompositionLocalMap> setLocalMap = setCompositionLocalMap;
    public static final ComposeNodeUpdater<ComposeUiNode, CompositionLocalMap> SET_COMPOSITION_LOCALS = setCompositionLocalMap;
    public static final ComposeNodeUpdater<ComposeUiNode, CompositionLocalMap> SET_COMPOSITION_CONTEXT = setCompositionLocalMap;
    public static final ComposeNodeUpdater<ComposeUiNode, CompositionLocalMap> SetResolvedCompositionLocals = setCompositionLocalMap;
    public static final ComposeNodeUpdater<ComposeUiNode, CompositionLocalMap> localsSetter = setCompositionLocalMap;
    public static final ComposeNodeUpdater<ComposeUiNode, CompositionLocalMap> localMap = setCompositionLocalMap;
    public static final ComposeNodeUpdater<ComposeUiNode, CompositionLocalMap> content = setCompositionLocalMap;
    public static final ComposeNodeUpdater<ComposeUiNode, CompositionLocalMap> RENDER = setCompositionLocalMap;
    public static final ComposeNodeUpdater<ComposeUiNode, CompositionLocalMap> e = setCompositionLocalMap;

    /**
     * Both getters return the locals setter under the two names callers read it by.
     */
    public static ComposeNodeUpdater<ComposeUiNode, CompositionLocalMap> getSetLocals() {
        return setCompositionLocalMap;
    }

    public static ComposeNodeUpdater<ComposeUiNode, CompositionLocalMap> getSetLocalMap() {
        return setCompositionLocalMap;
    }

    /**
     * The composite key hash setter takes a boxed Integer.
     * ComposeNodeInserter.updateCompositeKeyHash boxes the int with Integer.valueOf before
     * applying it through a setter like this one.
     */
    public static final ComposeNodeUpdater<ComposeUiNode, Integer> setCompositeKeyHash = ComposeNodeUpdater.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeNodeUpdater<ComposeUiNode, Integer> setKeyHash = setCompositeKeyHash;
    public static final ComposeNodeUpdater<ComposeUiNode, Integer> SET_HASH = setCompositeKeyHash;
    public static final ComposeNodeUpdater<ComposeUiNode, Integer> SET_COMPOSITE_KEY_HASH = setCompositeKeyHash;
    public static final ComposeNodeUpdater<ComposeUiNode, Integer> SetCompositeKeyHash = setCompositeKeyHash;
    public static final ComposeNodeUpdater<ComposeUiNode, Integer> keyHashSetter = setCompositeKeyHash;
    /**
     * update, updater and UPDATE are this key hash setter, not a general-purpose updater.
     */
    public static final ComposeNodeUpdater<ComposeUiNode, Integer> update = setCompositeKeyHash;
    public static final ComposeNodeUpdater<ComposeUiNode, Integer> updater = setCompositeKeyHash;
    public static final ComposeNodeUpdater<ComposeUiNode, Integer> UPDATE = setCompositeKeyHash;
    public static final ComposeNodeUpdater<ComposeUiNode, Integer> g = setCompositeKeyHash;

    /**
     * The key hash setter under its two getter names.
     */
    public static ComposeNodeUpdater<ComposeUiNode, Integer> getSetCompositeKeyHash() {
        return setCompositeKeyHash;
    }

    public static ComposeNodeUpdater<ComposeUiNode, Integer> getSetKeyHash() {
        return setCompositeKeyHash;
    }

    /**
     * The private constructor keeps the class from being instantiated; it holds only static
     * members.
     */
    private ComposeNodeSetters() {
    }
}
