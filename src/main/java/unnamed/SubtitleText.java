package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The DNS filter screen's texts under the name SettingsScreenContent calls them by: a body line
 * (DnsFilterComposables.BodyText) and a section header (DnsFilterComposables.SubtitleText).
 */
public final class SubtitleText {
    private SubtitleText() {
    }

    public static void body(String text, Composer composer, int changed) {
        DnsFilterComposables.BodyText(text, composer, changed);
    }

    public static void header(String text, Modifier modifier, Composer composer, int changed) {
        DnsFilterComposables.SubtitleText(text, modifier, composer, changed);
    }
}
