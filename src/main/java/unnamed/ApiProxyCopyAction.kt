/*
 * Reads the API proxy token from the settings view model's filterLocales and copies it to the
 * clipboard, then confirms with a haptic and a feedback counter bump. With no usable token it
 * shows an error notification instead.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.torrivo.android.R

internal suspend fun copyApiProxyToken(
    settingsViewModel: SettingsViewModel,
    notificationViewModel: NotificationViewModel,
    context: Context,
    haptic: HapticFeedbackTrigger,
    apiProxyCopiedFeedbackKey: MutableState<Int>,
) {
    val token = settingsViewModel.filterLocales()
    // A null, empty or whitespace-only token stops here, so nothing is copied and the feedback key
    // is left as it was.
    if (token.isNullOrBlank()) {
        val message = context.getString(R.string.settings_api_proxy_no_token_message)
        notificationViewModel.show(
            NotificationType.ERROR,
            message,
            context.getString(R.string.settings_api_proxy_title),
        )
        return
    }

    val clipboardLabel = context.getString(R.string.settings_api_proxy_clipboard_label)
    copyToClipboard(
        context,
        clipboardLabel,
        token,
    )
    haptic.confirm()
    // Incrementing gives a new value on every copy, so repeated copies still register as a change.
    apiProxyCopiedFeedbackKey.value += 1
}
