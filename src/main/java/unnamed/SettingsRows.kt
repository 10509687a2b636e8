package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torrivo.android.R
import java.util.Locale

/*
 * The rows, cards and headers of the settings screen (SettingsComposables and SettingsComponents hand the
 * decompiled screens' calls on to them): a card groups rows on the surface colour, a row is one line with an
 * optional icon, its title and subtitle, and a switch, a value or a chevron at its end.
 */

private val cardShape = RoundedCornerShape(16.dp)

/** The card that groups rows (SettingsComposables.SettingsCard). */
@Composable
fun SettingsCardFrame(content: @Composable ColumnScope.() -> Unit) {
    Column(
        Modifier.fillMaxWidth().clip(cardShape).background(colorOf(ColorPalette.surface)),
        content = content,
    )
}

/** A card around a composable block (SettingsComposables.SettingsCard). */
@Composable
fun SettingsCardOf(content: @Composable () -> Unit) {
    SettingsCardFrame { content() }
}

/** A section's heading above its card; upper case where [uppercase]. */
@Composable
fun SettingsSectionHeader(text: String, uppercase: Boolean) {
    Text(
        if (uppercase) text.uppercase(Locale.getDefault()) else text,
        Modifier.padding(start = 16.dp, bottom = 8.dp),
        color = colorOf(ColorPalette.textSecondary),
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
    )
}

/** The title above the overview. */
@Composable
fun SettingsTitle() {
    Text(
        stringResource(R.string.common_settings), Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
        color = colorOf(ColorPalette.textPrimary), fontSize = 28.sp, fontWeight = FontWeight.Bold,
    )
}

/** A section's title with its back arrow: the tap goes back ([onBack]). */
@Composable
fun SettingsBackRow(title: String, onBack: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onBack).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painterResource(R.drawable.ic_chevron_right), null,
            Modifier.size(18.dp).rotate(180f), tint = colorOf(ColorPalette.textPrimary),
        )
        Spacer(Modifier.width(12.dp))
        Text(title, color = colorOf(ColorPalette.textPrimary), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** A title with a small action at its end (a card's heading with "Hide"). */
@Composable
fun SettingsTitleWithAction(title: String, action: String, onAction: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(start = 16.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), color = colorOf(ColorPalette.textSecondary), fontSize = 13.sp, fontWeight = FontWeight.Medium)
        Text(
            action, Modifier.clickable(onClick = onAction).padding(horizontal = 16.dp, vertical = 4.dp),
            color = colorOf(ColorPalette.primary), fontSize = 13.sp,
        )
    }
}

@Composable
private fun RowIcon(icon: Int?, tint: Boolean) {
    if (icon != null) {
        Icon(
            painterResource(icon), null, Modifier.size(22.dp),
            tint = if (tint) colorOf(ColorPalette.primary) else Color.Unspecified,
        )
        Spacer(Modifier.width(14.dp))
    }
}

@Composable
internal fun RowTexts(title: String, subtitle: String?, titleColor: Long, modifier: Modifier) {
    Column(modifier) {
        Text(title, color = colorOf(titleColor), fontSize = 16.sp)
        if (subtitle != null) {
            Text(subtitle, color = colorOf(ColorPalette.textSecondary), fontSize = 13.sp)
        }
    }
}

/** A row with a switch (the first commit's IosToggle); the whole row toggles it. */
@Composable
fun SettingsSwitchRow(
    title: String,
    icon: Int?,
    tintIcon: Boolean,
    subtitle: String?,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        Modifier.fillMaxWidth()
            .toggleable(checked, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RowIcon(icon, tintIcon)
        RowTexts(title, subtitle, ColorPalette.textPrimary, Modifier.weight(1f))
        SettingsToggle.IosToggle(checked, kg2 { onCheckedChange(it as Boolean); UnitValue.INSTANCE }, Modifier, true, currentComposer, 0, 0)
    }
}

/** A row that shows a value at its end, and opens what sets it ([onClick]) while [enabled]. */
@Composable
fun SettingsValueRow(title: String, value: String?, enabled: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick)
            .padding(start = 52.dp, end = 16.dp, top = 14.dp, bottom = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f), color = colorOf(ColorPalette.textPrimary), fontSize = 16.sp)
        if (value != null) {
            Text(value, color = colorOf(ColorPalette.textSecondary), fontSize = 15.sp)
        }
    }
}

/**
 * A row that leads somewhere ([onClick]): an optional leading icon, the title and subtitle, a value and a
 * trailing icon (a chevron) at its end; a destructive row's title shows in the danger colour.
 */
@Composable
fun SettingsNavigationRow(
    title: String,
    subtitle: String?,
    value: String?,
    trailingIcon: Int?,
    trailingTint: Long,
    leadingIcon: Int?,
    tintLeadingIcon: Boolean,
    destructive: Boolean,
    onClick: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RowIcon(leadingIcon, tintLeadingIcon)
        RowTexts(
            title, subtitle, if (destructive) ColorPalette.error else ColorPalette.textPrimary, Modifier.weight(1f),
        )
        if (value != null) {
            Text(value, color = colorOf(ColorPalette.textSecondary), fontSize = 15.sp)
            Spacer(Modifier.width(8.dp))
        }
        if (trailingIcon != null) {
            Icon(painterResource(trailingIcon), null, Modifier.size(16.dp), tint = colorOf(trailingTint))
        }
    }
}

/** The thin line between a card's rows. */
@Composable
fun SettingsRowDivider() {
    Dividers.draw(Modifier.padding(start = 16.dp), 0.5f, ColorAlpha.withAlpha(0.18f, ColorPalette.SECONDARY))
}

/** The languages the app offers, by tag, each named in its own language. */
internal val settingsLanguages = listOf(
    "en" to "English", "de" to "Deutsch", "es" to "Español", "fr" to "Français", "it" to "Italiano",
    "pt" to "Português", "ru" to "Русский", "tr" to "Türkçe", "zh" to "中文",
)

/** The language row: the current language; a tap opens the list of the others, and a pick goes to [onSelect] as its tag. */
@Composable
fun LanguageDropdown(language: String, onSelect: (String) -> Unit) {
    var open by remember { mutableStateOf(false) }
    val current = Locale.forLanguageTag(language).language
    val shown = settingsLanguages.firstOrNull { it.first == current }?.second
        ?: Locale.forLanguageTag(language).getDisplayLanguage(Locale.forLanguageTag(language))
    SettingsCardFrame {
        SettingsNavigationRow(
            stringResource(R.string.settings_language), null, shown,
            R.drawable.ic_chevrons_up_down, ColorPalette.textSecondary, R.drawable.ic_globe, true, false,
        ) { open = !open }
        if (open) {
            settingsLanguages.filter { it.first != current }.forEach { (tag, name) ->
                SettingsRowDivider()
                SettingsValueRow(name, null, true) {
                    open = false
                    onSelect(tag)
                }
            }
        }
    }
}

/** A notice above the overview (the settings' last error). */
@Composable
fun SettingsNotice(text: String) {
    Text(
        text,
        Modifier.fillMaxWidth().padding(bottom = 12.dp).clip(cardShape)
            .background(colorOf(ColorPalette.warningBackground)).padding(14.dp),
        color = colorOf(ColorPalette.textPrimary), fontSize = 14.sp,
    )
}
