/*
 * Gives Java callers the density composition local shared with the paywall code, typed so reads
 * yield a DensityScope.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import unnamed.paywallkt.PaywallLocals;

/** LocalDensity, read as a DensityScope. */
public final class DensityLocals {
    private DensityLocals() {
    }

    public static ProvidableCompositionLocal<DensityScope> getLocalDensity() {
        return PaywallLocals.density;
    }
}
