package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.torrivo.android.MainActivity

suspend inline fun MainActivity.MainActivityAdLoadCoroutine()
{
    // The ad manager is fetched through get() on every call, not kept here.
    adManager.get().prepareConsentFlow(this)
}

/**
 * The suspend block that Java launches (`new MainActivityAdLoadCoroutine(..., null)`), running the function above as a
 * coroutine; the trailing continuation is the one a compiled suspend lambda is built with.
 */
class MainActivityAdLoadCoroutine(
    private val activity: MainActivity,

    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.MainActivityAdLoadCoroutine()
    }
}
