package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * The settings rows under the names the DNS group of the settings calls them by, with its argument orders:
 * the switch row, the value row and the navigation row (SettingsRows.kt draws them). A set bit of
 * {@code defaults} leaves that argument to its default, as Kotlin's default mask does.
 */
public final class SettingsComponents {
    private SettingsComponents() {
    }

    /** A row with an icon and a switch; bit 8 of defaults leaves out the subtitle. */
    public static void toggleRow(String title, Integer icon, boolean tintIcon, String subtitle, boolean checked,
            Function1 onCheckedChange, Composer composer, int changed, int defaults) {
        SettingsRowsKt.SettingsSwitchRow(title, icon, tintIcon, (defaults & 8) != 0 ? null : subtitle, checked,
                onCheckedChange, composer, 0);
    }

    /** A row that shows a value and opens what sets it while enabled. */
    public static void infoRow(int changed, Composer composer, Invokable onClick, String title, String value, boolean enabled) {
        SettingsRowsKt.SettingsValueRow(title, value, enabled, (kotlin.jvm.functions.Function0) onClick, composer, 0);
    }

    /**
     * A row that leads somewhere: title, subtitle, value, trailing icon and its tint, an unused second tint and
     * label, the leading icon, whether the leading icon takes the accent colour, whether the row is destructive,
     * and the tap.
     */
    public static void navigationRow(String title, String subtitle, String value, Integer trailingIcon, long trailingTint,
            long secondTint, String label, Integer leadingIcon, boolean tintLeadingIcon, boolean destructive,
            Invokable onClick, Composer composer, int changed, int defaults) {
        SettingsComposables.SettingsItemRow(title, subtitle, value, trailingIcon, trailingTint, secondTint, label, leadingIcon,
                tintLeadingIcon, destructive, onClick, composer, changed, defaults);
    }
}
