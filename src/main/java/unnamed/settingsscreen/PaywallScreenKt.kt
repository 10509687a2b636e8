@file:JvmName("PaywallScreenKt")

package unnamed.settingsscreen

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette
import unnamed.IconType
import unnamed.textUnitOf

/*
 * The subscription screen's pieces that SettingsScreenContent's paywall variants (21 and 23) call as
 * PaywallScreenKt.*: they belong beside the paywall's own PaywallScreenKt, which another job holds; SettingsScreenContent
 * reaches these by one added import.
 */

/** The paywall's accent colour (packed): the brand's primary. */
fun accentColor(): Long = ColorPalette.accentColor()

/**
 * A row's badge: the paywall's rounded brand-tinted box (unnamed.paywall.PaywallScreenKt.RoundedBadgeContainer) with
 * the icon of [type] (the support row's: mail).
 */
@Composable
fun iconBadge(type: IconType) {
    val icon: @Composable () -> Unit = {
        when (type) {
            IconType.SUPPORT -> Icon(Icons.Filled.Email, null, Modifier.size(18.dp), tint = Color(ColorPalette.accentColor().toULong()))
        }
    }
    @Suppress("UNCHECKED_CAST")
    unnamed.paywall.PaywallScreenKt.RoundedBadgeContainer(icon as Function2<Composer, Int, Unit>, currentComposer, 0)
}

/** Mirrors what [modifier] draws in a right-to-left layout (a chevron that points "onward"). */
fun autoMirror(modifier: Modifier): Modifier = modifier.drawWithContent {
    if (layoutDirection == LayoutDirection.Rtl) scale(-1f, 1f) { this@drawWithContent.drawContent() } else drawContent()
}

/** A TextStyle of [color] (packed), [fontSize] (packed TextUnit) and [fontWeight], as the paywall's buttons label themselves. */
@Suppress("UNUSED_PARAMETER")
fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long, fontFamily: Any?, mask: Int): TextStyle =
    TextStyle(color = Color(color.toULong()), fontSize = textUnitOf(fontSize), fontWeight = fontWeight)
