/*
 * Holds Compose's underline text decoration as a constant for Java callers.
 */
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

/** TextDecoration's values. */
public final class TextDecorations {
    public static final TextDecoration UNDERLINE = TextDecoration.Companion.getUnderline();

    private TextDecorations() {
    }
}
