package unnamed

import com.torrivo.android.MainActivity

/** 加载当前用户角色。 */
class MainActivityRoleLoadStep(
    private val activity: MainActivity
) {
    suspend fun run() {
        // run returns only after loadRole returns, and its exceptions reach the caller.
        activity.userRoleManager.loadRole()
    }
}
