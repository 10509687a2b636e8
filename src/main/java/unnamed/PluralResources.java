package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Quantity strings read in composition.
 */
public final class PluralResources {
    private PluralResources() {
    }

    /**
     * pluralStringResource(pluralsId, count, formatArgs). stringId names the plain string that holds the
     * same text as the plural's "other" form; the plurals entry covers it, so it is not read here.
     */
    public static String quantityString(int stringId, int pluralsId, int count, Object[] formatArgs, Composer composer, int changed) {
        return StringResources_androidKt.pluralStringResource(pluralsId, count, formatArgs, composer, 0);
    }
}
