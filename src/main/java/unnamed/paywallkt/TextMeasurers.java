/*
 * Lets Java callers get the remembered text measurer by passing their composer, with 0 as the
 * changed flags.
 */
package unnamed.paywallkt;

import androidx.compose.runtime.Composer;

/** rememberTextMeasurer() as the paywall's measurer. */
public final class TextMeasurers {
    private TextMeasurers() {
    }

    public static TextMeasurer remember(Composer composer) {
        return PaywallLocals.rememberMeasurer(composer, 0);
    }
}
