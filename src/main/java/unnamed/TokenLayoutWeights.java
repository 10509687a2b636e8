package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/** Modifier.weight(weight, fill) as the row and column scopes build it (foundation's element), for Kotlin code outside a scope. */
public final class TokenLayoutWeights {
    private TokenLayoutWeights() {
    }

    public static Modifier element(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }
}
