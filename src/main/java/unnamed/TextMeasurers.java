package unnamed;

import androidx.compose.ui.text.TextMeasurerHelperKt;

/** rememberTextMeasurer() for the decompiled screens. */
public final class TextMeasurers {
    private TextMeasurers() {
    }

    /** rememberTextMeasurer() with its default cache size. */
    public static TextMeasurerHandle remember(ComposerRuntime runtime) {
        Object handle = TextMeasurerHelperKt.rememberTextMeasurer(0, runtime.composer, 0, 1);
        return new TextMeasurerHandle((androidx.compose.ui.text.TextMeasurer) handle);
    }
}
