package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable

/** The main tab that shows the Settings screen; [onClose] goes back to the home tab. */
@Composable
fun SettingsTab(activity: ComponentActivity, onClose: () -> Unit) {
}
