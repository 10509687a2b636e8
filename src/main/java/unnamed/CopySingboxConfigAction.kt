package unnamed

import android.content.Context
import com.torrivo.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.SessionViewModel as SettingsViewModel

// Copies the last sing-box config to the clipboard, or reports that there is none.
internal suspend fun CopySingboxConfigAction(settingsViewModel: SettingsViewModel, notificationViewModel: NotificationViewModel, context: Context, developerTitle: String) {
    // Read off the main thread.
    val config = withContext(Dispatchers.IO) {
        runCatching { settingsViewModel.startOptions.load() }.getOrNull()?.configJson
    }
    // A blank config counts as none, so only real content is copied.
    if (config.isNullOrBlank()) {
        notificationViewModel.show(NotificationType.ERROR, context.getString(R.string.settings_copy_last_singbox_config_empty), developerTitle)
    } else {
        // The label is what the clipboard shows for this entry, not part of the copied text.
        copyToClipboard(context, "Acme Last Sing-box Config", config)
        notificationViewModel.show(NotificationType.SUCCESS, context.getString(R.string.settings_copy_last_singbox_config_copied), developerTitle)
    }
}
