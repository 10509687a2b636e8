package unnamed

import com.torrivo.android.MainActivity
import kotlin.coroutines.Continuation

/** 加载当前用户角色。 */
class MainActivityRoleLoadStep(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : CoroutineBlock() {
    override suspend fun run() {
        // run returns only after loadRole returns, and its exceptions reach the caller.
        activity.localeState.loadRole()
    }
}
