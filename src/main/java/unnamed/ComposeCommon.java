package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** Gradient brushes and the base color of the tutorial's blur layer. */
public final class ComposeCommon {
    private ComposeCommon() {
    }

    /** The color under the blur layer's tints: the screens' background. */
    public static long baseColor() {
        return ColorPalette.background;
    }

    /** Brush.horizontalGradient(colors, startX, endX); mask is the call's default mask. */
    public static Brush horizontalGradient(List colors, float startX, float endX, int mask) {
        float start = (mask & 2) != 0 ? 0.0F : startX;
        float end = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endX;
        return TutorialUi.horizontalGradientBrush(colorsOf(colors), start, end);
    }

    /** Brush.linearGradient(colors) from the top-left to the bottom-right corner (the default start and end). */
    public static Brush linearGradient(List colors, long start, long end, int mask) {
        return TutorialUi.linearGradientBrush(colorsOf(colors));
    }

    private static List<Color> colorsOf(List colors) {
        List<Color> result = new ArrayList<>(colors.size());
        for (Object color : colors) {
            result.add((Color) (color instanceof ColorAlpha ? TutorialUi.boxColor(((ColorAlpha) color).value) : color));
        }
        return result;
    }
}
