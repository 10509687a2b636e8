package unnamed

import com.torrivo.android.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The activity's once-per-process start-up step (MainActivity.initialized): asks for the
 * notifications permission where it is still needed. The activity launches it as a coroutine block
 * (`new MainActivityStartupStep(activity, null)`; the trailing continuation is the one a compiled
 * suspend lambda is built with).
 */
class MainActivityStartupStep(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val permissionHelper = activity.permissionHelper
            ?: throw UninitializedPropertyAccessException("permissionHelper")
        if (permissionHelper.shouldRequestNotifications(activity)) {
            permissionHelper.requestNotifications(activity)
        }
    }
}
