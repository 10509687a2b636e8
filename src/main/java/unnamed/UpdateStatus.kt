package unnamed

import com.torrivo.android.core.update.AppUpdatePolicy
import com.torrivo.android.core.update.AppUpdateTarget

/** What UpdateChecker publishes: whether a check runs, the update to offer, and the up-to-date note. */
data class UpdateCheckState(
    val isChecking: Boolean,
    val status: UpdateStatus?,
    val isUpToDateVisible: Boolean,
)

/** The release a policy announces, as the update prompt shows it. */
data class UpdateRelease(
    val versionCode: Long,
    val versionName: String?,
    val title: String?,
    val message: String?,
    val changelog: List<String>,
    val target: AppUpdateTarget,
    /** When the policy was fetched, in milliseconds since the epoch; null before the first fetch. */
    val checkedAtMillis: Long?,
)

/** An update to offer; only the optional one ([RetryState]) can be dismissed. */
sealed class UpdateStatus {
    abstract val release: UpdateRelease
}

/** The installed version is below the policy's minimum supported version: the app must be updated. */
data class ForcedUpdateState(override val release: UpdateRelease) : UpdateStatus()

/** A newer version exists but the installed one is still supported: the user may update later. */
data class RetryState(override val release: UpdateRelease) : UpdateStatus()

/**
 * The status [policy] gives the installed [versionCode]: a forced update below the minimum
 * supported version, an optional one below the latest version, none otherwise.
 */
fun resolveUpdateState(policy: AppUpdatePolicy, versionCode: Long, lastCheckedAt: Long?): UpdateStatus? {
    val release = UpdateRelease(
        versionCode = policy.latestVersionCode,
        versionName = policy.latestVersionName,
        title = policy.title,
        message = policy.message,
        changelog = policy.changelog,
        target = policy.target,
        checkedAtMillis = lastCheckedAt,
    )
    return when {
        versionCode < policy.minimumSupportedVersionCode -> ForcedUpdateState(release)
        versionCode < policy.latestVersionCode -> RetryState(release)
        else -> null
    }
}
