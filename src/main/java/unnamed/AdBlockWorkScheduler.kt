/*
 * Schedules ad-block rule-set updates through WorkManager: a periodic job every 24 hours and a
 * one-off catch-up run, both of which wait for a connected network. The wrapper class below takes
 * the application context, so Java code can launch the scheduling as a coroutine block.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import android.content.Context
import com.torrivo.android.core.adblock.AdBlockUpdateWorker
import java.util.concurrent.TimeUnit

@Suppress("FunctionName")
suspend fun Context.scheduleAdBlockWork() {
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()
    val workManager = WorkManager.getInstance(this)

    // KEEP leaves an already-enqueued periodic job with this name in place, so calling this on
    // every start does not reset its 24-hour schedule.
    workManager.enqueueUniquePeriodicWork(
        "torrivo-adblock-rule-set-update",
        ExistingPeriodicWorkPolicy.KEEP,
        PeriodicWorkRequest.Builder(AdBlockUpdateWorker::class.java, 24, TimeUnit.HOURS)
            .setConstraints(constraints)
            .build(),
    )

    // The one-time run fetches rules without waiting for the first periodic interval; KEEP skips
    // it while an unfinished catch-up with this name already exists.
    workManager.enqueueUniqueWork(
        "torrivo-adblock-rule-set-catch-up",
        ExistingWorkPolicy.KEEP,
        OneTimeWorkRequest.Builder(AdBlockUpdateWorker::class.java)
            .setConstraints(constraints)
            .build(),
    )
}

/**
 * The suspend block that Java launches (`new AdBlockWorkScheduler(..., null)`), running the function above
 * as a coroutine; the trailing continuation is the one a compiled suspend lambda is built with.
 */
class AdBlockWorkScheduler(
    private val application: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = application.scheduleAdBlockWork()
}
