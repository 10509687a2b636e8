/*
 * Holds a shared default pointer-input state and a helper that attaches a suspending pointer-input
 * handler to a modifier chain.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class PointerInputModifiers {
    // Default state built from an empty list.
    public static final PointerInputState defaultInputState =
            new PointerInputState(EmptyList.INSTANCE, null);

    // Modifier extension for pointer input
    public static final Modifier suspendPointerInput(
            Modifier modifier, Object key, PointerInputEventHandler pointerInputEventHandler) {
        // Uses then, so the new element is appended after any elements already on the modifier
        // instead of replacing them.
        return modifier.then(
                new SuspendPointerInputElement(
                        key, null, pointerInputEventHandler, 6));
    }
}
