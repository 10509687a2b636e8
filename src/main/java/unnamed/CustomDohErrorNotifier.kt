package unnamed

import android.content.Context
import com.torrivo.android.R

/**
 * Shows the custom DoH provider error as a notification and then clears it.
 */
internal suspend fun NotificationViewModel.notifyCustomDohError(
    context: Context,
    customDohProviderViewModel: DohViewModel,
    customProviderError: String?,
) {
    // A null error skips both the notification and the reset.
    if (customProviderError == null) return

    show(
        type = NotificationType.ERROR,
        message = customProviderError,
        title = context.getString(R.string.connect_custom_doh_provider_title),
    )
    // The error is reset only after it has been posted.
    customDohProviderViewModel.clearError()
}
