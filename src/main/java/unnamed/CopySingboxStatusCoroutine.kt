/*
 * Builds the sing-box runtime status report on the IO dispatcher, copies it to the clipboard, then
 * shows a success notification with developerTitle as its title.
 */
package unnamed

import android.content.Context
import com.torrivo.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.SessionViewModel as SettingsViewModel

private suspend fun SettingsViewModel.copySingboxRuntimeStatus(
    context: Context,
    notificationViewModel: NotificationViewModel,
    developerTitle: String
) {
    // withContext resumes the caller on its own dispatcher, so the clipboard and notification
    // steps run only after the report is complete.
    val report = withContext(Dispatchers.IO) { buildSingboxRuntimeStatus() }
    copyToClipboard(context, "Nimbus Sing-box Runtime Status", report)
    notificationViewModel.show(
        NotificationType.SUCCESS,
        context.getString(R.string.settings_copy_singbox_runtime_status_copied),
        developerTitle
    )
}
