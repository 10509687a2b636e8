/*
 * Value key for a typeface lookup that combines family, weight, style, synthesis and a
 * resource-loader cache key. equals and hashCode both cover all five fields, and toString prints
 * style and synthesis codes by name.
 */
package unnamed;

public final class TypefaceRequest {
    /**
     * fontFamily and resourceLoaderCacheKey may be null, but fontWeight must not be, since
     * hashCode reads its weight.
     */
    public final TypefaceFamily fontFamily;
    public final TypefaceWeight fontWeight;
    /**
     * Style codes named by toString are 0 Normal and 1 Italic; synthesis codes are 0 None, 1
     * Weight, 2 Style and 65535 All.
     */
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(final TypefaceFamily fontFamily, final TypefaceWeight fontWeight, final int fontStyle, final int fontSynthesis, final Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TypefaceRequest)) {
            return false;
        }
        final TypefaceRequest typefaceRequest = (TypefaceRequest)o;
        // Nullable fields are compared through equalValues, and the int codes directly.
        return CommonFunctions.equalValues(this.fontFamily, typefaceRequest.fontFamily) && CommonFunctions.equalValues(this.fontWeight, typefaceRequest.fontWeight) && this.fontStyle == typefaceRequest.fontStyle && this.fontSynthesis == typefaceRequest.fontSynthesis && CommonFunctions.equalValues(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey);
    }

    @Override
    public final int hashCode() {
        final TypefaceFamily fontFamily = this.fontFamily;
        int hashCode = 0;
        int n;
        if (fontFamily == null) {
            n = 0;
        }
        else {
            n = fontFamily.hashCode();
        }
        // The weight's int value enters the hash rather than fontWeight.hashCode().
        final int n2 = this.fontWeight.weight;
        final Object resourceLoaderCacheKey = this.resourceLoaderCacheKey;
        if (resourceLoaderCacheKey != null) {
            hashCode = resourceLoaderCacheKey.hashCode();
        }
        // Family hash and weight combine first, Tags.combine then folds in style and synthesis,
        // and the cache key hash is added last; with a null family and weight 400 the inner value
        // is (0 * 31 + 400) * 31 = 12400.
        return Tags.combine(this.fontSynthesis, Tags.combine(this.fontStyle, (n * 31 + n2) * 31, 31), 31) + hashCode;
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder("TypefaceRequest(fontFamily=").append(this.fontFamily).append(", fontWeight=").append(this.fontWeight).append(", fontStyle=");
        final int fontStyle = this.fontStyle;
        String s;
        if (fontStyle == 0) {
            s = "Normal";
        }
        else if (fontStyle == 1) {
            s = "Italic";
        }
        else {
            s = "Invalid";
        }
        final StringBuilder append2 = append.append(s).append(", fontSynthesis=");
        final int fontSynthesis = this.fontSynthesis;
        // Starts at Invalid, so unlisted codes such as 3 print as Invalid.
        String s2 = "Invalid";
        if (fontSynthesis == 0) {
            s2 = "None";
        }
        else if (fontSynthesis == 1) {
            s2 = "Weight";
        }
        else if (fontSynthesis == 2) {
            s2 = "Style";
        }
        else if (fontSynthesis == 65535) {
            s2 = "All";
        }
        return append2.append(s2).append(", resourceLoaderCacheKey=").append(this.resourceLoaderCacheKey).append(')').toString();
    }
}
