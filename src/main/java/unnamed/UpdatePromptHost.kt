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
import androidx.compose.runtime.LaunchedEffect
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
 * The update prompt over the first screen, while the update check offers an update (UpdateStates.resolveUpdateState):
 * the policy's title, message and changelog, "Update now", which opens where the update is taken from
 * (openUpdateLink: an https address, else the Play Store, its web page when the store can't be opened), and, for an
 * optional update only, "Skip this version". A forced update can't be put away: its scrim takes every touch. The
 * check itself starts after the launch intro (introVisibilityLambda). The launch intro exists nowhere in the build
 * (its overlay, SplashAnimationSequence, and the launchIntroVisible state it would set stand out of the build), so
 * the prompt counts the root as shown from its first frame: the check starts 1450 ms after it.
 */
@Composable
fun UpdatePromptHost(activity: ComponentActivity) {
    val updates = remember(activity) { ViewModelProvider(activity)[AppUpdateViewModel::class.java] }
    LaunchedEffect(updates) { introVisibilityLambda({ true }, updates) }
    val status = updates.state.collectAsState().value.status ?: return
    val policy = status.policy
    Box(
        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f))
            .clickable(remember { MutableInteractionSource() }, null) { },
        contentAlignment = Alignment.Center,
    ) {
        Column(
            Modifier.padding(24.dp).background(colorOf(ColorPalette.surface), RoundedCornerShape(18.dp)).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            policy.title?.let { Text(it, color = colorOf(ColorPalette.textPrimary), fontSize = 18.sp, fontWeight = FontWeight.SemiBold) }
            (listOfNotNull(policy.message) + policy.changelog).forEach {
                Text(it, color = colorOf(ColorPalette.textSecondary), fontSize = 14.sp)
            }
            // The buttons' labels are SettingsScreenContent's: "Update now" (2 beside the skip, 4 alone) and "Skip this version" (3).
            TextButton(onClick = { openUpdateLink(activity, policy.target) }) {
                ScreenContent(if (status is OptionalUpdatePrompt) 2 else 4, this)
            }
            if (status is OptionalUpdatePrompt) {
                TextButton(onClick = { updates.dismiss() }) {
                    ScreenContent(3, this)
                }
            }
        }
    }
}
