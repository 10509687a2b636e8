package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** A text with its styles: the plain text in text, the styled whole in value. */
public final class StyledText {
    public final AnnotatedString value;
    public final String text;

    public StyledText(AnnotatedString value) {
        this.value = value;
        this.text = value.getText();
    }

    public StyledText(String text) {
        this(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
    }

    @Override
    public String toString() {
        return text;
    }
}
