/*
 * On each invocation, enables or disables WorkManager's RescheduleReceiver component through
 * PackageManagerHelper, following the boolean passed in.
 */
package unnamed

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import androidx.work.impl.utils.PackageManagerHelper

class RescheduleToggleContinuation(private val appContext: Context) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean): Unit =
        PackageManagerHelper.setComponentEnabled(appContext, RescheduleReceiver::class.java, enabled)

}
