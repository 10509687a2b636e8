package unnamed

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.flow.StateFlow

/** What the help section shows about the app: its version, and whether the consent offers privacy options. */
class HelpLinksProvider(
    @JvmField val versionName: String,
    @JvmField val privacyOptionsAvailable: StateFlow<Boolean>,
)

/** Opens the help section's destinations from the activity: the consent's privacy options form. */
class HelpNavigator(private val activity: Activity, private val settings: SessionViewModel) {
    suspend fun openPrivacyOptions() {
        settings.privacyConsentCoroutine(activity)
    }
}

/** What the settings' rating card asks for a rating through: the app's rating view model ([DispatchLambda] kind 26). */
class RatingLauncher(@JvmField val ratings: RatingViewModel)

/** The installed app's version name ("" when the package manager does not know it). */
internal fun Context.appVersionName(): String = try {
    packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
} catch (_: Exception) {
    ""
}
