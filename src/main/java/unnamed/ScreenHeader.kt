/*
 * Draws a sheet header as one Row: a weighted Column holds the bold title and an optional smaller
 * subtitle, and the caller's actions block comes after it at the end. SpaceBetween and the
 * Column's weight push the actions to the far edge and let a long title take the remaining width.
 */
@file:JvmName("ScreenHeaderKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A sheet's title row: the title (and a subtitle when given) at the start, the actions block (a compiled
 * @Composable () -> Unit) at the end.
 */
@Composable
fun screenHeader(title: String, modifier: Modifier = Modifier, actions: Function2<*, *, *>, subtitle: String? = null) {
    // actions arrives as a raw Function2 and is cast to a no-argument composable so that it can be
    // called inside the Row.
    @Suppress("UNCHECKED_CAST")
    val trailing = actions as @Composable () -> Unit
    Row(modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, color = colorOf(ColorPalette.textPrimary), fontSize = 20.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold)
            // Without a subtitle, the Column holds only the title.
            if (subtitle != null) {
                Text(
                    subtitle,
                    modifier = Modifier.padding(top = 2.dp),
                    color = colorOf(ColorPalette.textSecondary),
                    fontSize = 13.sp,
                    lineHeight = 16.sp,
                )
            }
        }
        trailing()
    }
}
