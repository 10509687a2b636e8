/*
 * Adapts material3 Text for Java callers. Every public entry point funnels into text. That method
 * turns zero, null or masked arguments into Text's defaults, then hands the call to
 * ComposeKtx.textOf with both $changed words zeroed. Text, renderText, StyledText and the Composer
 * form of b are aliases with one shared argument list. The other b takes a gq0 and passes on its
 * composer field. The mask bit numbers follow Text's full parameter list, so bit 2 is color and
 * bit 13 is softWrap, even though some of Text's parameters never appear here.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

/**
 * material3 Text as compiled code calls it: text, modifier, color, fontSize, fontWeight, fontFamily,
 * letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, then the
 * composer, two $changed words and the default mask. The mask numbers Text's full parameter list (autoSize at
 * bit 3, fontStyle at bit 5 and onTextLayout at bit 16 are not passed): a set bit with a zero or null argument takes
 * the default.
 */
public final class TextComposables {
    /**
     * Exposes material3's LocalTextStyle to callers. text reads the same local itself when no
     * style is given.
     */
    public static final ProvidableCompositionLocal<TextStyle> LOCAL_TEXT_STYLE = TextKt.getLocalTextStyle();

    /** Packed Color.Unspecified. */
    private static final long UNSPECIFIED_COLOR = 16L;

    private TextComposables() {
    }

    /**
     * Returns true only when the parameter's mask bit is set and its value is zero or false. For
     * example, mask 4 with bit 2 and a zero color gives true, mask 4 with a nonzero color gives
     * false, and mask 0 with a zero color gives false.
     */
    private static boolean isDefault(int mask, int bit, boolean zero) {
        return (mask & (1 << bit)) != 0 && zero;
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        // A null modifier becomes the empty Modifier.Companion, so Text always receives a chain to
        // build on.
        Modifier usedModifier = modifier == null ? Modifier.Companion : modifier;
        // A zero color means unspecified only when bit 2 is set. Mask 4 with color 0 yields 16,
        // while mask 0 with color 0 passes 0 through.
        long usedColor = isDefault(mask, 2, color == 0L) ? UNSPECIFIED_COLOR : color;
        // Text takes overflow 1..3, maxLines >= minLines >= 1; zeros here stand for the defaults.
        int usedOverflow = overflow == 0 ? 1 : overflow;
        // A false softWrap with bit 13 set becomes true, because a defaulted boolean cannot be
        // told apart from false by its value alone.
        boolean usedSoftWrap = isDefault(mask, 13, !softWrap) ? true : softWrap;
        // Any count of zero or below means no line limit at all.
        int usedMaxLines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        // A minLines of zero or below becomes 1, the least Text accepts. When both counts are 0,
        // the pair becomes 1 and Integer.MAX_VALUE.
        int usedMinLines = minLines <= 0 ? 1 : minLines;
        // A null style falls back to the nearest provided LocalTextStyle read from the composer,
        // which therefore has to be inside composition.
        TextStyle usedStyle = style != null ? style : (TextStyle) composer.consume(TextKt.getLocalTextStyle());
        // The caller's $changed words follow Text's own parameter numbering, so they are not handed on.
        ComposeKtx.textOf(text, usedModifier, usedColor, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, usedOverflow, usedSoftWrap, usedMaxLines, usedMinLines, usedStyle, composer, 0, 0);
    }

    /**
     * Forwards every argument, mask included, to text unchanged.
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }

    /**
     * Forwards every argument, mask included, to text unchanged.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }

    /**
     * Forwards every argument, mask included, to text unchanged.
     */
    public static void renderText(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }

    /**
     * Forwards every argument, mask included, to text unchanged.
     */
    public static void StyledText(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }

    /** The same, through the handle on the composer. */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, gq0 composer, int changed, int changed1, int mask) {
        // Unwraps the composer field and calls the Composer overload of b, which then reaches
        // text.
        b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer.composer, changed, changed1, mask);
    }
}
