package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torrivo.android.core.update.AppUpdateTarget
import unnamed.AppUpdateTargetType as UpdateSource

/*
 * Where "Update now" takes the user, moved unchanged from MiscHelpers.kt (whose other code is
 * library code and stays out of the build): only an https address is opened; otherwise the Play
 * Store's market link, with its web page as the fallback when no app can open the market link.
 */

/** The links an update opens: the primary one, and the one tried when the primary can't be opened. */
data class UpdateLinks(val primaryUrl: String, val fallbackUrl: String?)

fun resolveUpdateTarget(
    target: AppUpdateTarget,
    packageName: String
): UpdateLinks {
    val update = target.url
        ?.trim()
        ?.takeIf { candidate -> candidate.startsWith("https://") }
    return when (target.type) {
        UpdateSource.URL -> {
            if (update != null) {
                return UpdateLinks(
                    update,
                    null
                )
            }
            // A URL target without a usable link falls back to the store links. The recursion ends
            // because the PLAY_STORE branch does not recurse.
            resolveUpdateTarget(
                target = AppUpdateTarget(
                    type = UpdateSource.PLAY_STORE
                ),
                packageName = packageName
            )
        }
        // The market link is primary, and the web page is the fallback for when it cannot be
        // opened.
        UpdateSource.PLAY_STORE -> UpdateLinks(
            "market://details?id=$packageName",
            "https://play.google.com/store/apps/details?id=$packageName"
        )
    }
}

fun openUpdateLink(context: Context, target: AppUpdateTarget) {
    val packageName = context.packageName
    val resolvedUpdateTarget = resolveUpdateTarget(
        target = target,
        packageName = packageName
    )
    val primaryIntent = Intent(
        "android.intent.action.VIEW",
        Uri.parse(resolvedUpdateTarget.primaryUrl)
    ).apply {
        // FLAG_ACTIVITY_NEW_TASK is required because context may not be an Activity.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    val marketFallbackUrl = resolvedUpdateTarget.fallbackUrl
    val fallbackIntent =
        marketFallbackUrl?.let { uri ->
            Intent(
                "android.intent.action.VIEW",
                Uri.parse(uri)
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    val primaryStart = runCatching {
        context.startActivity(primaryIntent)
    }
    // The fallback is tried only when starting the primary intent threw, for example with
    // ActivityNotFoundException. A failure of the fallback is also swallowed.
    if (primaryStart.exceptionOrNull() != null && fallbackIntent != null) {
        runCatching { context.startActivity(fallbackIntent) }
    }
}
