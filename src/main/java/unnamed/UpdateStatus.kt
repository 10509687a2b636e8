package unnamed

import com.torrivo.android.core.update.AppUpdatePolicy

/** What UpdateChecker publishes: whether a check runs, the update to offer, and the up-to-date note. */
data class UpdateCheckState(
    val isChecking: Boolean,
    val status: UpdatePrompt?,
    val isUpToDateVisible: Boolean,
)

/**
 * An update to offer, as UpdateStates.resolveUpdateState decides it from the normalized [policy]
 * that announces it; only the optional one can be dismissed.
 */
sealed class UpdatePrompt(val policy: AppUpdatePolicy) {
    /** The release the policy announces: its latest version. */
    val release: UpdateRelease get() = UpdateRelease(policy.latestVersionCode)
}

/** The installed version is below the policy's minimum supported version: the app must be updated. */
class RequiredUpdatePrompt(policy: AppUpdatePolicy) : UpdatePrompt(policy)

/** A newer version exists but the installed one is still supported: the user may update later. */
class OptionalUpdatePrompt(policy: AppUpdatePolicy) : UpdatePrompt(policy)

/** UpdateChecker's name of the optional update, the one that can be dismissed. */
typealias RetryState = OptionalUpdatePrompt

/** The release an update prompt offers, by the version code that a dismissal stores. */
data class UpdateRelease(val versionCode: Long)
