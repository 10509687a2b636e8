package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The settings screen's rows, cards and headers under the names and argument orders the decompiled settings code
 * calls them by (SettingsContent and the settings cases of ComposeBlockLambda); SettingsRows.kt draws them. A set
 * bit of {@code defaults} leaves that argument to its default, as Kotlin's default mask does.
 */
public final class SettingsComposables {
    private static final Integer CHEVRON = com.torrivo.android.R.drawable.ic_chevron_right_thin;

    private SettingsComposables() {
    }

    /** The activity that context belongs to, if any (ConnectionHubComposables.findActivity). */
    public static android.app.Activity findActivity(android.content.Context context) {
        return ConnectionHubComposables.findActivity(context);
    }

    /** A section's title with its back arrow (the sections other than the overview). */
    public static void InfoSettingsRow(String title, Function0 onBack, Composer composer, int changed) {
        SettingsRowsKt.SettingsBackRow(title, onBack, composer, 0);
    }

    /** The language row and its menu; a pick goes to onSelect as a language tag. */
    public static void LanguageDropdownSection(String language, Function1 onSelect, Composer composer, int changed) {
        SettingsRowsKt.LanguageDropdown(language, onSelect, composer, 0);
    }

    /** A section's heading (upper case where asked). */
    public static void ProxyHintText(String text, boolean uppercase, Composer composer, int changed) {
        SettingsRowsKt.SettingsSectionHeader(text, uppercase, composer, 0);
    }

    /** A card around the given content (a composable block). */
    public static void SettingsCard(Function2 content, Composer composer, int changed) {
        SettingsRowsKt.SettingsCardOf(content, composer, 0);
    }

    /** A row that leads somewhere (the app card's advanced tools). */
    public static void SettingsCard(String title, Function0 onClick, Composer composer, int changed) {
        SettingsRowsKt.SettingsNavigationRow(title, null, null, CHEVRON, ColorPalette.textSecondary, null, false,
                false, onClick, composer, 0);
    }

    /** A card's heading with a small action at its end ("Hide"). */
    public static void TitleSubtitleRow(String title, String action, Function0 onAction, Composer composer, int changed) {
        SettingsRowsKt.SettingsTitleWithAction(title, action, onAction, composer, 0);
    }

    /** A row with an icon and a switch; bit 8 of defaults leaves out the subtitle. */
    public static void SettingsRowWithIcon(String title, Integer icon, boolean tintIcon, String subtitle, boolean checked,
            Function1 onCheckedChange, Composer composer, int changed, int defaults) {
        SettingsComponents.toggleRow(title, icon, tintIcon, subtitle, checked, onCheckedChange, composer, changed, defaults);
    }

    /** A row that leads somewhere, with the navigation row's arguments (the help section's support rows). */
    public static void SettingsItemRow(String title, String subtitle, String value, Integer trailingIcon, long trailingTint,
            long secondTint, String label, Integer leadingIcon, boolean tintLeadingIcon, boolean destructive, Function0 onClick,
            Composer composer, int changed, int defaults) {
        SettingsRowsKt.SettingsNavigationRow(title, (defaults & 2) != 0 ? null : subtitle, (defaults & 4) != 0 ? null : value,
                (defaults & 8) != 0 ? CHEVRON : trailingIcon,
                (defaults & 16) != 0 ? ColorPalette.textSecondary : trailingTint, (defaults & 128) != 0 ? null : leadingIcon,
                (defaults & 256) == 0 && tintLeadingIcon, (defaults & 512) == 0 && destructive, onClick, composer, 0);
    }

    /** A section of a settings sheet: its title above its content (a composable block); changed is not read. */
    public static void SectionHeader(int changed, Object content, Composer composer, String title) {
        PurchaseHelpPartsKt.SettingsSheetSection(title, content, composer, 0);
    }

    /**
     * material3's Button in its argument order (onClick, modifier, enabled, shape, colors, elevation, border,
     * contentPadding, content): the settings give the first two and the label, bit 2 of defaults leaves enabled
     * to its default (on), and the others keep material3's defaults.
     */
    public static void SurfaceContainer(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        PurchaseHelpPartsKt.SettingsButton(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer, 0);
    }
}
