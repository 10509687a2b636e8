package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Items of the country menus (the country menu of SettingsSheetContent). */
object Content {
    /**
     * A menu item (material3 DropdownMenuItem) showing [text] (a compiled composable block taking
     * (composer, changed)), calling [onClick] when tapped; an item that is not [enabled] ignores taps
     * and is drawn dimmed. [leadingIcon] and [trailingIcon], when given, are blocks of the same kind.
     */
    @JvmStatic
    @Composable
    fun chip(
        text: Any,
        onClick: () -> Any?,
        modifier: Modifier? = null,
        leadingIcon: Any? = null,
        enabled: Boolean,
        trailingIcon: Any? = null,
        contentPadding: PaddingValues? = null,
    ) {
        DropdownMenuItem(
            text = { block(text, currentComposer) },
            onClick = { onClick() },
            modifier = modifier ?: Modifier,
            leadingIcon = leadingIcon?.let { icon -> { block(icon, currentComposer) } },
            trailingIcon = trailingIcon?.let { icon -> { block(icon, currentComposer) } },
            enabled = enabled,
            contentPadding = contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun block(block: Any, composer: Composer) {
        (block as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }

    /**
     * The text of a country menu item, drawn like the rule's country row: flag, then the country
     * name. An [unavailable] country (the current code that the country list lacks) is drawn in the
     * error colour, a [selected] one in the accent colour; the [current] code is set in bold.
     */
    @JvmStatic
    @Composable
    fun countryLabel(code: String, selected: Boolean, current: Boolean, unavailable: Boolean) {
        val color = when {
            unavailable -> ColorPalette.error
            selected -> ColorPalette.accent()
            else -> ColorPalette.textPrimary
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = FlagIcons.flagEmoji(code), fontSize = 18.sp)
            Spacer(Modifier.width(10.dp))
            Text(
                text = CountryNames.displayName(code),
                color = Color(color.toULong()),
                fontSize = 16.sp,
                fontWeight = if (current) FontWeight.SemiBold else FontWeight.Medium,
                maxLines = 1,
            )
        }
    }
}
