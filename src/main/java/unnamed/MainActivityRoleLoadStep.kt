package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.torrivo.android.MainActivity

/** 加载当前用户角色。 */
class MainActivityRoleLoadStep(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    /** Java launches this with a trailing continuation, as a compiled suspend lambda is built. */
    constructor(activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // run returns only after loadRole returns, and its exceptions reach the caller.
        activity.localeState.loadRole()
    }
}
