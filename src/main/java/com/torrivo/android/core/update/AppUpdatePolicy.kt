/*
 * Holds an app update policy parsed from JSON. normalized() returns a copy with its text trimmed
 * and blank text turned into null. It also drops blank changelog entries and cleans the target URL
 * the same way while keeping the target type. The two version codes pass through unchanged.
 */
package com.torrivo.android.core.update

import unnamed.AppUpdateTargetType
import com.squareup.moshi.Json as p83
import com.squareup.moshi.JsonClass as t83

@t83(generateAdapter = true)
data class AppUpdatePolicy(
    @p83(name = "latestVersionCode") @JvmField val latestVersionCode: Long,
    @p83(name = "latestVersionName") val latestVersionName: String? = null,
    @p83(name = "minimumSupportedVersionCode") @JvmField val minimumSupportedVersionCode: Long,
    @p83(name = "title") val title: String? = null,
    @p83(name = "message") val message: String? = null,
    @p83(name = "changelog") val changelog: List<String> = emptyList(),
    @p83(name = "target") val target: AppUpdateTarget = AppUpdateTarget(),
) {
    fun normalized(): AppUpdatePolicy {
        val normalizedUrl = target.url?.trim()?.takeIf { it.isNotEmpty() }
        // Example: "  2.1  " becomes "2.1" and "   " becomes null. The title and message follow
        // the same rule.
        val normalizedVersionName = latestVersionName?.trim()?.takeIf { it.isNotEmpty() }
        val normalizedTitle = title?.trim()?.takeIf { it.isNotEmpty() }
        val normalizedMessage = message?.trim()?.takeIf { it.isNotEmpty() }
        val normalizedChangelog = changelog.mapNotNull { item ->
            item.trim().takeIf { it.isNotEmpty() }
        }
        // Both branches keep target.type and set url to the trimmed value, or to null if it was
        // blank.
        val normalizedTarget = when {
            target.type == AppUpdateTargetType.URL && normalizedUrl != null -> {
                target.copy(type = AppUpdateTargetType.URL, url = normalizedUrl)
            }

            else -> {
                target.copy(type = target.type, url = normalizedUrl)
            }
        }

        return copy(
            latestVersionName = normalizedVersionName,
            title = normalizedTitle,
            message = normalizedMessage,
            changelog = normalizedChangelog,
            target = normalizedTarget,
        )
    }
}
