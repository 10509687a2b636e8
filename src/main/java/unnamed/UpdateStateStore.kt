package unnamed

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.torrivo.android.core.update.AppUpdatePolicy

/** The installed app's version, as the update check compares it with a policy. */
data class InstalledVersion(val versionCode: Long, val versionName: String?)

/** A policy fetched for the update check, with the JSON kept in the preferences for the next start. */
data class FetchedUpdatePolicy(val rawPolicy: String, val policy: AppUpdatePolicy)

/**
 * What UpdateChecker needs beside the network and the preferences: the installed version, and
 * the policy JSON read from and written to the preferences cache.
 */
class UpdateStateStore(private val context: Context, converter: Moshi) {
    private val adapter: JsonAdapter<AppUpdatePolicy> = converter.adapter(AppUpdatePolicy::class.java)

    fun appInfo(): InstalledVersion {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return InstalledVersion(PackageInfoCompat.getLongVersionCode(info), info.versionName)
    }

    /** The cached policy, trimmed as a fetched one is; null when the JSON is unreadable or a JSON null. */
    fun parsePolicy(json: String): AppUpdatePolicy? =
        runCatching { adapter.fromJson(json) }.getOrNull()?.normalized()

    /** [policy] with the JSON to cache for it. */
    fun fetched(policy: AppUpdatePolicy): FetchedUpdatePolicy = FetchedUpdatePolicy(adapter.toJson(policy), policy)
}
