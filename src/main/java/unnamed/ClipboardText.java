package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import java.util.Collections;

/** A plain text as an AnnotatedString (no span or paragraph styles), as text measuring and text fields take it. */
public final class ClipboardText {
    public final AnnotatedString value;

    public ClipboardText(String text) {
        this.value = new AnnotatedString(text, Collections.emptyList(), Collections.emptyList());
    }

    public ClipboardText(AnnotatedString value) {
        this.value = value;
    }

    public String getText() {
        return value.getText();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClipboardText && value.equals(((ClipboardText) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.getText();
    }
}
