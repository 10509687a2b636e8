package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;

/** BasicTextField in the code's argument order, for its non-composable functions (the token field). */
public final class TokenTextFieldRenderer {
    private TokenTextFieldRenderer() {
    }

    /**
     * value, onValueChange, modifier, enabled, textStyle, keyboard options, keyboard actions, singleLine, maxLines,
     * minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox: the last five but the
     * brush keep their defaults here.
     */
    public static void basicTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            KeyboardSettings keyboard, KeyboardActions actions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object interactionSource, Brush cursorBrush, Object decorationBox, Composer composer, int changed,
            int changed1, int defaults) {
        TokenScreenFacadesKt.TokenTextField(value, onValueChange, modifier, enabled, textStyle, keyboard, actions, singleLine, cursorBrush,
                composer, 0);
    }
}
