package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider

/**
 * The in-app notification on top of the screen (NotificationViewModel): the notification being shown, in its
 * type's colour, with its title, message and optional action, and a bar that drains while its time runs
 * (NotificationProgressLambda, which dismisses it at the end). A pull upwards dismisses one that allows it; the action
 * runs and dismisses it. The next queued notification follows.
 */
@Composable
fun NotificationHost(activity: ComponentActivity) {
    val notifications = remember(activity) { ViewModelProvider(activity)[NotificationViewModel::class.java] }
    val notification = notifications.state.notification.collectAsState()
    val showing = notifications.state.isShowing.collectAsState()
    val resetTimer = notifications.state.resetTimerFlow.collectAsState()
    val progress = remember { ProgressHolder() }
    // A notification queued while no host was on screen shows now.
    LaunchedEffect(notifications) { NotificationViewModel.update(notifications) }
    LaunchedEffect(notification.value, showing.value, resetTimer.value) {
        NotificationProgressLambda(notifications, notification, showing, resetTimer, progress)(this)
    }
    val item = notification.value ?: return
    if (!showing.value) return
    val pull = remember(item) { ScrollHandle() }
    val onPullReleased = remember(notifications, pull) { DispatchLambda(notifications, 15, pull) }
    val accent = colorOf(if (item.type == NotificationType.ERROR) ColorPalette.error else ColorPalette.success)
    Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.TopCenter) {
        Column(
            Modifier.fillMaxWidth()
                .background(colorOf(ColorPalette.surface), RoundedCornerShape(14.dp))
                .draggable(
                    rememberDraggableState { pull.offset += it },
                    Orientation.Vertical,
                    enabled = item.swipeToDismiss,
                    // The release is DispatchLambda kind 15: a pull past -10 dismisses; the offset goes back to 0 either way.
                    onDragStopped = { onPullReleased.invoke() },
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            item.title?.let { Text(it, color = accent, fontSize = 15.sp, fontWeight = FontWeight.SemiBold) }
            Text(item.message, color = colorOf(ColorPalette.textPrimary), fontSize = 14.sp)
            if (item.action != null && item.actionLabel != null) {
                TextButton(onClick = { item.action.invoke(); NotificationViewModel.dismiss(notifications) }) {
                    Text(item.actionLabel, color = colorOf(ColorPalette.primary))
                }
            }
            Box(Modifier.fillMaxWidth(progress.progress()).height(2.dp).background(accent))
        }
    }
}
