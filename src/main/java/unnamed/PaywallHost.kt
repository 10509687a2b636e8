package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable

/** Draws the paywall over the main tabs while it is open. */
@Composable
fun PaywallHost(activity: ComponentActivity) {
}
