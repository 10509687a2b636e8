package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

/** Material 3 Text with packed colors and text units (see TextComposables.text), whose weight may also be a TextMode. */
public final class TextHelper {
    private TextHelper() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
     * lineHeight, overflow, softWrap, maxLines, minLines, style); weight is a FontWeight, a TextMode or null.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object weight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int mask) {
        FontWeight fontWeight = weight instanceof TextMode ? ((TextMode) weight).fontWeight : (FontWeight) weight;
        TextComposables.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }

    /**
     * The same for the screens that hold a ComposerRuntime (TutorialScreens): the font family may be a FontFamilyRef,
     * the style a TextStyleSpec; defaults is read as TutorialUi.TutorialText describes (Text's parameters with
     * autoSize, fontStyle and onTextLayout among them).
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyleSpec style, ComposerRuntime runtime,
            int changed, int changed1, int defaults) {
        FontFamily family = fontFamily instanceof FontFamilyRef ? ((FontFamilyRef) fontFamily).family : (FontFamily) fontFamily;
        TutorialUi.TutorialText(text, modifier, color, fontSize, fontWeight, family, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style != null ? style.style : null, defaults, runtime.composer, 0, 0);
        runtime.refresh();
    }
}
