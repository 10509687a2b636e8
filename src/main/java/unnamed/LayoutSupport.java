/*
 * Runs Compose layout calls on a ComposerRuntime's composer. materialize and constraintsLayout
 * each call into Compose with runtime.composer and then call runtime.refresh, while append only
 * chains modifiers. rectangleShape wraps Compose's RectangleShape once for shared use.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import kotlin.jvm.functions.Function3;

/** Layout pieces for TutorialScreens. */
public final class LayoutSupport {
    public static final FunctionShape rectangleShape = new FunctionShape(RectangleShapeKt.getRectangleShape());

    private LayoutSupport() {
    }

    /** currentComposer.materialize(modifier) of the inlined Layout code. */
    public static Modifier materialize(ComposerRuntime runtime, Modifier modifier) {
        Modifier materialized = ComposedModifierKt.materializeModifier(runtime.composer, modifier);
        runtime.refresh();
        return materialized;
    }

    /** modifier.then(piece). */
    public static Modifier append(Modifier modifier, ModifierSource piece) {
        return modifier.then(piece.modifier());
    }

    /** BoxWithConstraints(modifier, contentAlignment) { content }. */
    @SuppressWarnings("unchecked")
    public static void constraintsLayout(Modifier modifier, Alignment alignment, Object content, ComposerRuntime runtime, int changed, int defaults) {
        // The third argument, propagateMinConstraints, is fixed at false. content is cast to
        // Function3, so it must be BoxWithConstraints content taking the scope, a Composer and
        // changed flags.
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, (Function3) content, runtime.composer, changed, defaults);
        runtime.refresh();
    }
}
