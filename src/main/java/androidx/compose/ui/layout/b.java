/*
 * Three static pass-throughs that hand a modifier and a callback straight to Compose's layout,
 * global-position and size-change modifier functions, returning the chained modifier.
 */
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Layout-phase modifiers under the short names the screens call.
 */
public final class b {
    /**
     * The private constructor keeps the class from being instantiated; every entry point is
     * static.
     */
    private b() {
    }

    /** layout(measure): measures and places the wrapped content itself. */
    public static Modifier a(Modifier modifier, Function3<? super MeasureScope, ? super Measurable, ? super Constraints, ? extends MeasureResult> measure) {
        // The measure lambda gets the incoming Constraints and must itself measure the Measurable
        // and place it.
        return LayoutModifierKt.layout(modifier, measure);
    }

    /** onGloballyPositioned(onPositioned). */
    public static Modifier b(Modifier modifier, Function1<? super LayoutCoordinates, kotlin.Unit> onPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }

    /** onSizeChanged(onSizeChanged). */
    public static Modifier c(Modifier modifier, Function1<? super IntSize, kotlin.Unit> onSizeChanged) {
        // onSizeChanged reports the size in pixels on the first measure and then only when the
        // size changes.
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }
}
