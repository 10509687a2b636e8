package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;

/**
 * The token screen's progress indicator, error text and text field for its non-composable Kotlin functions, which
 * cannot call composables themselves (TokenScreenFacades.kt draws them).
 */
public final class TokenScreenParts {
    private TokenScreenParts() {
    }

    public static void errorText(String text, Composer composer) {
        TokenScreenFacadesKt.TokenErrorText(text, composer, 0);
    }
}
