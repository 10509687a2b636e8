/*
 * Forwards packed container and content colours, with the composer, to the filter card's colour
 * builder.
 */
package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;

/** The DNS filter list card's colours (DnsFilterPartsKt.filterCardColors). */
public final class IconButtonStyles {
    private IconButtonStyles() {
    }

    public static CardColors colors(long container, long content, Composer composer, int changed, int mask) {
        // The builder receives 0 as its changed flags.
        return DnsFilterPartsKt.filterCardColors(container, content, composer, 0);
    }
}
