package unnamed;

import unnamed.paywallkt.FontWeights;

/** The weights of the plan cards' texts: titles and captions medium, prices bold. */
public final class FontWeightAccessors {
    private FontWeightAccessors() {
    }

    public static FontWeights titleWeight() {
        return FontWeights.medium;
    }

    public static FontWeights priceWeight() {
        return FontWeights.bold;
    }

    public static FontWeights captionWeight() {
        return FontWeights.medium;
    }
}
