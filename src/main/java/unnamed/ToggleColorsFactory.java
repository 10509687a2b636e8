package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.runtime.Composer;

/** Switch colours from packed colours (DnsFilterParts.toggleColors), as the DNS filter rows build them. */
public final class ToggleColorsFactory {
    private ToggleColorsFactory() {
    }

    public static SwitchColors create(long checkedThumb, long checkedTrack, long uncheckedThumb, long uncheckedTrack, Composer composer) {
        return DnsFilterPartsKt.toggleColors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, composer, 0);
    }
}
