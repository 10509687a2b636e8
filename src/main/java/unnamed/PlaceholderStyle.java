package unnamed;

import java.util.Objects;

/**
 * How the sites screen draws its placeholder shapes: the fill colour, the colour the fill pulses
 * towards while animated, the lowest alpha of that pulse, the colour behind each shape, the length
 * and start delay of one pulse, and whether the shapes are drawn at all.
 */
public final class PlaceholderStyle {
    public final long color;
    public final long highlightColor;
    public final float minAlpha;
    public final long backgroundColor;
    public final int durationMillis;
    public final int delayMillis;
    public final boolean visible;

    public PlaceholderStyle(long color, long highlightColor, float minAlpha, long backgroundColor, int durationMillis,
            int delayMillis, boolean visible) {
        this.color = color;
        this.highlightColor = highlightColor;
        this.minAlpha = minAlpha;
        this.backgroundColor = backgroundColor;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.visible = visible;
    }

    /**
     * copy(color, backgroundColor) with a keep mask: a set bit i keeps field i (in declaration order,
     * bit 0 color ... bit 6 visible) of style; the fields only style can give are always kept.
     */
    public static PlaceholderStyle copy(PlaceholderStyle style, long color, long backgroundColor, int mask) {
        return new PlaceholderStyle((mask & 1) != 0 ? style.color : color, style.highlightColor, style.minAlpha,
                (mask & 8) != 0 ? style.backgroundColor : backgroundColor, style.durationMillis, style.delayMillis,
                style.visible);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaceholderStyle)) {
            return false;
        }
        PlaceholderStyle that = (PlaceholderStyle) other;
        return color == that.color && highlightColor == that.highlightColor
                && Float.compare(minAlpha, that.minAlpha) == 0 && backgroundColor == that.backgroundColor
                && durationMillis == that.durationMillis && delayMillis == that.delayMillis && visible == that.visible;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, highlightColor, minAlpha, backgroundColor, durationMillis, delayMillis, visible);
    }

    @Override
    public String toString() {
        return "PlaceholderStyle(color=" + color + ", highlightColor=" + highlightColor + ", minAlpha=" + minAlpha
                + ", backgroundColor=" + backgroundColor + ", durationMillis=" + durationMillis + ", delayMillis="
                + delayMillis + ", visible=" + visible + ")";
    }
}
