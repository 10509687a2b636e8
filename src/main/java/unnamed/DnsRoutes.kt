package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable

/** The DNS filter lists screen, opened from the settings' DNS group; [onBack] returns to the settings. */
@Composable
fun DnsFilterRoute(activity: ComponentActivity, onBack: () -> Unit) {
}

/** The custom DNS-over-HTTPS and NextDNS sheet, opened from the settings' DNS group; [onDismiss] closes it. */
@Composable
fun DohSheetRoute(activity: ComponentActivity, onDismiss: () -> Unit) {
}
