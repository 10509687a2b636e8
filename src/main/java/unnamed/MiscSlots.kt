package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Composable blocks of the connection hub that MiscUtils hands out as slots. */
object MiscSlots {
    /** The add-site button's content: a plus icon in the primary text colour. */
    @JvmField
    val addButton: @Composable () -> Unit = {
        Icon(Icons.Filled.Add, contentDescription = null, tint = colorOf(ColorPalette.textPrimary))
    }

    /**
     * The primary button's animated label: the label, or a small progress spinner while an
     * operation runs (the hub shows no label then). The label takes the style of the invisible text
     * that sizes the button (ConnectionHubComposables.primaryButtonFontSize, bold).
     */
    @JvmField
    val primaryButtonLabel: @Composable AnimatedContentScope.(String?) -> Unit = { label ->
        if (label == null) {
            CircularProgressIndicator(Modifier.size(20.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
        } else {
            Text(label, fontSize = textUnitOf(ConnectionHubComposables.primaryButtonFontSize), fontWeight = FontWeightSpec.strong, maxLines = 1)
        }
    }
}
