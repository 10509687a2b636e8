package unnamed

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import com.torrivo.android.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The activity's once-per-process start-up step (MainActivity.initialized): counts the app launch for
 * the ad rules and the rating prompt, which read the count, asks for the notifications permission
 * where it is still needed, and connects where the settings' auto-connect is on. The activity launches it as a coroutine block
 * (`new MainActivityStartupStep(activity, null)`; the trailing continuation is the one a compiled
 * suspend lambda is built with).
 */
class MainActivityStartupStep(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.adManager.get().adConfig.dataStore.edit {
            it[AdConfigKeys.LAUNCH_COUNT] = (it[AdConfigKeys.LAUNCH_COUNT] ?: 0) + 1
        }
        ViewModelProvider(activity)[RatingViewModel::class.java].ratingManager.recordAppLaunch()
        val permissionHelper = activity.permissionHelper
            ?: throw UninitializedPropertyAccessException("permissionHelper")
        if (permissionHelper.shouldRequestNotifications(activity)) {
            permissionHelper.requestNotifications(activity)
        }
        // Auto-connect: with the VPN permission already given and no connection up, the stored country is
        // connected as a tap on Connect does; without the permission nothing is asked here.
        val connect = ViewModelProvider(activity)[ConnectViewModel::class.java]
        if (connect.preferences.autoConnectFlow.first() && connect.connectionClient.permissionGranted &&
            connect.connectionClient.mergedState.value == ConnectionState.DISCONNECTED
        ) {
            connect.connect(activity = activity, country = connect.preferences.countryFlow.first())
        }
    }
}
