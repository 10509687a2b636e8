/*
 * Shows any pending settings error as an error notification with a title taken from resources. It
 * then clears errorMessage in the view model state so the same error is not shown again.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.torrivo.android.R
import kotlinx.coroutines.flow.update

internal suspend fun notifySettingsError(
    notificationViewModel: NotificationViewModel,
    context: Context,
    settingsViewModel: SettingsViewModel,
    settingsStateDelegate: MutableState<SettingsState>
) {
    // A null errorMessage skips both the notification and the reset.
    settingsStateDelegate.value.errorMessage?.let { errorMessage ->
        notificationViewModel.show(
            message = errorMessage,
            title = context.getString(R.string.settings_error_title),
            type = NotificationType.ERROR
        )
        settingsViewModel.settingsState.update { it.copy(errorMessage = null) }
    }
}
