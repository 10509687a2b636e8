package unnamed

import com.torrivo.android.core.update.AppUpdatePolicy

/**
 * Exceptions never propagate from here; callers only need to handle null.
 */
suspend fun UpdateChecker.UpdatePolicyFetchCoroutine(): AppUpdatePolicy?
{
    // Any failure while fetching the policy yields null
    return runCatching { repository.fetchUpdatePolicy("https://public.files.example/app/update-policy.json") }.getOrNull()
}
