package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The notice above the settings' overview under the name SettingsContent calls it by. */
public final class NoticeComposables {
    private NoticeComposables() {
    }

    /** Shows text as a notice; the modifier is not used (the notice spans the width). */
    public static void Notice(String text, Modifier modifier, Composer composer, int changed) {
        SettingsRowsKt.SettingsNotice(text, composer, 0);
    }
}
