package unnamed.paywallkt;

import androidx.compose.runtime.Composer;
import unnamed.ButtonColorSet;
import unnamed.Insets;

/** The button defaults of unnamed.ButtonStyles, typed as the paywall's screen file declares them. */
public final class ButtonStyles {
    public static final Insets contentPadding = new Insets(unnamed.ButtonStyles.contentPadding);

    private ButtonStyles() {
    }

    /** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    public static ButtonColorSet colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer,
            int changed) {
        return new ButtonColorSet(unnamed.ButtonStyles.colors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, changed));
    }
}
