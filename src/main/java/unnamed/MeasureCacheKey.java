/*
 * Immutable value key built from ten measurement inputs: packed longs, styles, font values and int
 * settings. Two keys with the same inputs compare and hash as equal. equals and hashCode cover
 * exactly the same fields.
 */
package unnamed;

import java.util.Objects;

public final class MeasureCacheKey {
    public final long packedConstraints;
    public final TextStyleValue textStyle;
    public final int maxLines;
    public final FontFamilyValue fontFamily;
    public final long packedSize;
    public final TextStyleValue paragraphStyle;
    public final int overflow;
    public final FontFamilyValue localeList;
    public final long packedPadding;
    public final long packedMargin;

    public MeasureCacheKey(long packedConstraints, TextStyleValue textStyle, int maxLines, FontFamilyValue fontFamily, long packedSize, TextStyleValue paragraphStyle, int overflow, FontFamilyValue localeList, long packedPadding, long packedMargin) {
        this.packedConstraints = packedConstraints;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.fontFamily = fontFamily;
        this.packedSize = packedSize;
        this.paragraphStyle = paragraphStyle;
        this.overflow = overflow;
        this.localeList = localeList;
        this.packedPadding = packedPadding;
        this.packedMargin = packedMargin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || MeasureCacheKey.class != obj.getClass()) {
            return false;
        } else {
            MeasureCacheKey other = (MeasureCacheKey) obj;
            // The cheap primitive comparisons run first so mismatches exit early. textStyle.equals
            // is called directly, so this key's textStyle must not be null. The other three object
            // fields go through Objects.equals, which tolerates null.
            return this.packedConstraints == other.packedConstraints && this.maxLines == other.maxLines && this.packedSize == other.packedSize && this.overflow == other.overflow && this.packedPadding == other.packedPadding && this.packedMargin == other.packedMargin && this.textStyle.equals(other.textStyle) && Objects.equals(this.fontFamily, other.fontFamily) && Objects.equals(this.paragraphStyle, other.paragraphStyle) && Objects.equals(this.localeList, other.localeList);
        }
    }

    @Override
    public final int hashCode() {
        // Boxes every field into a new array on each call. Since the fields are final, the hash
        // stays stable as long as the referenced objects' hashes do.
        return Objects.hash(new Object[]{Long.valueOf(this.packedConstraints), this.textStyle, Integer.valueOf(this.maxLines), this.fontFamily, Long.valueOf(this.packedSize), this.paragraphStyle, Integer.valueOf(this.overflow), this.localeList, Long.valueOf(this.packedPadding), Long.valueOf(this.packedMargin)});
    }
}
