package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider

/**
 * The update prompt over the first screen, while the update policy offers an update: the release's title,
 * message and changelog as the policy gives them, "Update now", which opens where the update is taken from,
 * and, for an optional update only, "Skip this version". A forced update can't be put away: its scrim takes
 * every touch.
 */
@Composable
fun UpdatePrompt(activity: ComponentActivity) {
    val updates = remember(activity) { ViewModelProvider(activity)[UpdateViewModel::class.java] }
    val status = updates.promptStatus.collectAsState().value ?: return
    val release = status.release
    Box(
        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f))
            .clickable(remember { MutableInteractionSource() }, null) { },
        contentAlignment = Alignment.Center,
    ) {
        Column(
            Modifier.padding(24.dp).background(colorOf(ColorPalette.surface), RoundedCornerShape(18.dp)).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            release.title?.let { Text(it, color = colorOf(ColorPalette.textPrimary), fontSize = 18.sp, fontWeight = FontWeight.SemiBold) }
            (listOfNotNull(release.message) + release.changelog).forEach {
                Text(it, color = colorOf(ColorPalette.textSecondary), fontSize = 14.sp)
            }
            // The buttons' labels are SettingsScreenContent's: "Update now" (2 beside the skip, 4 alone) and "Skip this version" (3).
            TextButton(onClick = { activity.startActivity(updates.updateIntent(activity.packageName, release)) }) {
                ScreenContent(if (status is RetryState) 2 else 4, this)
            }
            if (status is RetryState) {
                TextButton(onClick = { updates.dismiss() }) {
                    ScreenContent(3, this)
                }
            }
        }
    }
}
