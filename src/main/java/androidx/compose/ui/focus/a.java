package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;

/**
 * Modifier.focusRequester under the short name the screens call.
 */
public final class a {
    private a() {
    }

    /** focusRequester(focusRequester). */
    public static Modifier a(Modifier modifier, FocusRequester focusRequester) {
        return FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
    }
}
