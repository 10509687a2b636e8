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

    /** rememberTextMeasurer() with its default cache size, called with the composer itself. */
    public static androidx.compose.ui.text.TextMeasurer rememberTextMeasurer(androidx.compose.runtime.Composer composer) {
        return TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1);
    }
}
