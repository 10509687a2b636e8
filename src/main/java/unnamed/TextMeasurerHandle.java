package unnamed;

import androidx.compose.ui.text.TextMeasurer;

/** A remembered TextMeasurer as the screens hold it. */
public final class TextMeasurerHandle {
    public final TextMeasurer measurer;

    public TextMeasurerHandle(TextMeasurer measurer) {
        this.measurer = measurer;
    }
}
