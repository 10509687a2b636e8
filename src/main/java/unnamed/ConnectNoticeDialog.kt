package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import com.torrivo.android.R

/**
 * The connect screen's notice dialog (ConnectViewModel.dialogManager): the notice on screen (its title and message,
 * such as the restart notice that an Unblock connect queues), an opt-out box for notices of its kind, and its action,
 * which closes it (for good for its kind when the box is ticked) and brings the next queued one.
 * ProgressDialogContinuation fades a notice in when it comes and out once it is closed.
 */
@Composable
fun ConnectNoticeDialog(activity: ComponentActivity) {
    val connect = remember(activity) { ViewModelProvider(activity)[ConnectViewModel::class.java] }
    val active = connect.dialogManager.current.collectAsState()
    val visible = remember { mutableStateOf<DialogState?>(null) }
    val doNotShowAgain = remember { mutableStateOf(false) }
    val progress = remember { Animatable(0f) }
    LaunchedEffect(active.value) { ProgressDialogContinuation(progress, active, visible, doNotShowAgain)(this) }
    val notice = visible.value ?: return
    Box(
        Modifier.fillMaxSize().alpha(progress.value).background(Color.Black.copy(alpha = 0.6f))
            .clickable(remember { MutableInteractionSource() }, null) { },
        contentAlignment = Alignment.Center,
    ) {
        Column(
            Modifier.padding(24.dp).background(colorOf(ColorPalette.surface), RoundedCornerShape(18.dp)).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(notice.title, color = colorOf(ColorPalette.textPrimary), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            Text(notice.message, color = colorOf(ColorPalette.textSecondary), fontSize = 14.sp)
            Row(
                Modifier.clickable(role = Role.Checkbox) { doNotShowAgain.value = !doNotShowAgain.value },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = doNotShowAgain.value, onCheckedChange = null)
                Text(stringResource(R.string.dialog_dont_show_again), color = colorOf(ColorPalette.textSecondary), fontSize = 14.sp)
            }
            // Only the notice on screen is closed: a tap while it fades out does nothing.
            TextButton(onClick = { if (active.value == notice) connect.dismissDialog(doNotShowAgain.value) }) {
                Text(notice.actionLabel, color = colorOf(ColorPalette.primary))
            }
        }
    }
}
