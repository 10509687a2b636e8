package unnamed

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The update prompt's view model: runs the once-per-process check when it is created, and lets the
 * screen check again, dismiss an optional update, or open where the update is taken from.
 */
class UpdateViewModel(private val updateChecker: UpdateChecker) : ViewModel() {
    val state: StateFlow<UpdateCheckState> = updateChecker.state

    /** The update the prompt offers: an optional one whose version the user skipped stays hidden. */
    val promptStatus: StateFlow<UpdateStatus?> = combine(state, updateChecker.client.preferences.dataStore.data) { s, prefs ->
        s.status?.takeUnless { it is RetryState && it.release.versionCode == prefs[UpdatePreferenceKeys.DISMISSED_VERSION] }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        viewModelScope.launch { updateChecker.checkOnce() }
    }

    /** A check the user asked for: it also shows the up-to-date note when no update is found. */
    fun checkNow() {
        viewModelScope.launch { updateChecker.runCheck(force = true) }
    }

    /** Hides an optional update; a forced one stays. */
    fun dismiss() {
        viewModelScope.launch { updateChecker.dismissUpdate() }
    }

    /** Opens the release's url when the policy names one, else the app's Play Store page. */
    fun updateIntent(packageName: String, release: UpdateRelease): Intent {
        val url = release.target.url
        val uri = if (release.target.type == AppUpdateTargetType.URL && url != null) {
            Uri.parse(url)
        } else {
            Uri.parse("market://details?id=$packageName")
        }
        return Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
