/*
 * Loads a rule-set snapshot as a WorkManager coroutine job and, if it is ready, restarts the
 * connection's monitor and reloads the connection. Dependencies come from a Hilt entry point
 * through Providers on each run. The job retries until the snapshot reports done.
 */
package com.torrivo.android.core.adblock

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.AdBlockRuleSetManager
import unnamed.VpnConnection
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Provider

class AdBlockUpdateWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
) : CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        // The constructor receives no dependencies, so they are looked up in the singleton
        // component.
        val entryPoint = EntryPoints.get(applicationContext, WorkContinuation::class.java)
        val report = entryPoint.ruleSetManagerProvider.get().loadSnapshot()
        if (report.ready) {
            // Failures are swallowed, except cancellation, which is rethrown so that a stopped
            // worker stops.
            runCatching {
                val connection = entryPoint.eventBusProvider.get()
                // Runs on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    connection.restartMonitor()
                }
                // A running tunnel gets a config refresh, so it picks up the new rule set.
                connection.reload()
            }.onFailure { err ->
                if (err is CancellationException) throw err
            }
        }
        // A snapshot that is ready but not done still reloads and then asks for a retry.
        return if (report.done) Result.success() else Result.retry()
    }

    // Hilt entry point supplying the worker's dependencies.
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WorkContinuation {
        val ruleSetManagerProvider: Provider<AdBlockRuleSetManager>
        val eventBusProvider: Provider<VpnConnection>
    }
}
