package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Small pieces of the proxy-rule dialogs (ProxyRuleComposables): keyboards, field icons and the domain buttons. */
object ProxyRuleParts {
    /** The domain fields' keyboard: a URL keyboard without capitals or auto-correct; Next moves on. */
    @JvmField
    val DOMAIN_KEYBOARD: KeyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.None,
        autoCorrectEnabled = false,
        keyboardType = KeyboardType.Uri,
        imeAction = ImeAction.Next,
    )

    /** The rule-name field's keyboard: sentence capitals; Next moves on. */
    @JvmField
    val NAME_KEYBOARD: KeyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Sentences,
        imeAction = ImeAction.Next,
    )

    /** The leading icon of a field row: [icon] at 18 dp in the accent colour. */
    @JvmStatic
    @Composable
    fun fieldIcon(icon: ImageVector) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = colorOf(ColorPalette.accent()))
    }

    /** A small round close button at the end of a domain row; [onClick] removes that domain. */
    @JvmStatic
    @Composable
    fun removeButton(description: String, onClick: Function0<*>) {
        Box(
            Modifier
                .size(26.dp)
                .clip(CircleShape)
                .background(colorOf(ColorPalette.closeButtonBackground))
                .clickable { onClick.invoke() },
            contentAlignment = Alignment.Center,
        ) {
            Icon(Icons.Filled.Close, description, Modifier.size(14.dp), tint = colorOf(ColorPalette.textSecondary))
        }
    }

    /** The "add domain" action under the domain rows: a plus and [label] in the accent colour. */
    @JvmStatic
    @Composable
    fun addButton(label: String, onClick: Function0<*>) {
        val accent = colorOf(ColorPalette.accent())
        Row(
            Modifier
                .clip(RoundedCornerShape(10.dp))
                .clickable { onClick.invoke() }
                .padding(horizontal = 4.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.Add, contentDescription = null, modifier = Modifier.size(18.dp), tint = accent)
            Spacer(Modifier.width(6.dp))
            Text(label, color = accent, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    /** The count beside the domains header: how many domains are filled in. */
    @JvmStatic
    @Composable
    fun count(count: Int) {
        Text(count.toString(), color = colorOf(ColorPalette.textSecondary), fontSize = 13.sp, fontWeight = FontWeight.Medium)
    }
}
