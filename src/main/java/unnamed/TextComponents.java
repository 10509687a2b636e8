package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextDecoration;
import unnamed.paywallkt.FontWeights;
import unnamed.paywallkt.TextStyle;

/** material3 Text as the paywall's screen file calls it (its font weights and text styles are the paywallkt types). */
public final class TextComponents {
    /** LocalTextStyle, read as the paywall's text style. */
    public static final ProvidableCompositionLocal<TextStyle> localTextStyle = TextStyle.local;

    private TextComponents() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
     * lineHeight, overflow, softWrap, maxLines, minLines, style); textAlign is a TextAlignment or a TextAlign.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeights fontWeight, FontFamily fontFamily,
            long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        TextViews.text(text, modifier, color, fontSize, FontWeights.of(fontWeight), fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, TextStyle.of(style), composer, changed, changed1, mask);
    }
}
