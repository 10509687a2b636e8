package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable

/** The main tab that shows the Sites screen; [onClose] goes back to the home tab. */
@Composable
fun SitesTab(activity: ComponentActivity, onClose: () -> Unit) {
}
