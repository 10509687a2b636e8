package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer and the country image under the names the connection hub calls them by. */
public final class CommonComposables {

    private CommonComposables() {
    }

    /** Spacer(modifier). */
    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /**
     * The square country image of a location label (a two-letter country code): its flag,
     * centred in the box that modifier sizes.
     */
    public static void SquareImage(String label, Modifier modifier, Composer composer, int changed) {
        FlagIcons.flag(label, modifier, composer, changed & 0x7e);
    }
}
