package unnamed

import android.app.Activity
import com.torrivo.android.R
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun SessionViewModel.privacyConsentCoroutine(activity: Activity) {
    val ump = rewardedAds
    // Returns without an error message when privacy options are unavailable.
    if (!ump.uiState.value.privacyOptionsAvailable) return
    // Resumes with a form error, or with null when no error occurred.
    val info = suspendCancellableCoroutine<FormError?> { cont ->
        // The consent state is read again once the form is dismissed, since the user may have
        // changed the choices there.
        UserMessagingPlatform.showPrivacyOptionsForm(activity) { error ->
            ump.updateConsent()
            if (cont.isActive) cont.resume(error)
        }
    }
    // A null result leaves the settings state untouched. A null message falls back to the string
    // resource.
    if (info != null) {
        settingsState.update { it.copy(errorMessage = (info.message ?: context.getString(R.string.settings_privacy_open_error))) }
    }
}
