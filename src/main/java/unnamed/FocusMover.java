/*
 * A one-argument function that casts its argument to FocusNode and returns the result of moving
 * focus in the stored direction; an argument of any other type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusMover extends LambdaBase implements Function1 {
    final int focusDirection;

    public FocusMover(int focusDirection) {
        super(1);
        this.focusDirection = focusDirection;
    }

    @Override
    public final Object invoke(final Object o) {
        return ((FocusNode) o).moveFocus(this.focusDirection);
    }
}
