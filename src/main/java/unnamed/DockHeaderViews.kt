@file:JvmName("DockHeaderViews")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The dock's country header inside the filter bar: the VPN's country (flag and code, short enough
 * to leave the connect button its room at phone widths; the list above shows the name) and a
 * chevron that points down while the country list is collapsed and up while it is open. A click
 * opens or closes the list.
 */
@Composable
fun DockCountryHeader(country: String, collapsed: Boolean, onToggle: () -> Any?) {
    Row(
        Modifier.clickable { onToggle() }.padding(horizontal = 4.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FlagIcons.flag(country, Modifier.size(24.dp))
        Spacer(Modifier.width(6.dp))
        Text(
            text = country,
            color = colorOf(ColorPalette.textPrimary),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = if (collapsed) "\u25be" else "\u25b4",
            color = colorOf(ColorPalette.textSecondary),
            fontSize = 15.sp,
        )
    }
}
