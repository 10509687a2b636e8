/*
 * Copies the pending token to the clipboard, shows a success notification, then clears the token
 * so each token is offered only once.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.State
import com.torrivo.android.R
import kotlinx.coroutines.flow.update

internal suspend fun SettingsViewModel.copyTokenToClipboardCoroutine(
  context: Context,
  notificationViewModel: NotificationViewModel,
  settingsStateHolder: State<SettingsState>
) {
  // With no token, nothing is copied or shown.
  val token = settingsStateHolder.value.token ?: return
  copyToClipboard(
    context,
    context.getString(R.string.settings_token_clipboard_label),
    token
  )
  notificationViewModel.show(
    type = NotificationType.SUCCESS,
    message = context.getString(R.string.settings_token_copied_message),
    title = context.getString(R.string.settings_token_ready_title)
  )
  // Writes to settingsState, not to the holder read above.
  settingsState.update { it.copy(token = null) }
}
