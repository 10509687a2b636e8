package unnamed;

/** A packed TextUnit (a font size) held as a remembered value, as SiteSelectionContent keeps its fitted sizes. */
public final class TextSize {
    public final long packed;

    public TextSize(long packed) {
        this.packed = packed;
    }

    /** The number of a packed TextUnit (its value in its unit). */
    public static float unpack(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextSize && ((TextSize) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
