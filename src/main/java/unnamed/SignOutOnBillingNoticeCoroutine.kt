/*
 * Signs out for the originating session and logs any thrown failure instead of passing it to the
 * caller.
 */
package unnamed

import android.content.Context
import android.util.Log

suspend inline fun AuthenticationViewModel.SignOutOnBillingNoticeCoroutine(context: Context, originatingSessionId: String)
{
    try
    {
        signOut(context, originatingSessionId)
    }
    catch (e: Throwable)
    {
        Log.e("AuthenticationViewModel", "Billing notice sign-out failed: " + e.message, e)
    }
}
