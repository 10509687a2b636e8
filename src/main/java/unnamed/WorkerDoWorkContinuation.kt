/*
 * Runs the worker's doWork and returns its result.
 */
package unnamed

import androidx.work.CoroutineWorker

suspend fun WorkerDoWorkContinuation(worker: CoroutineWorker) = worker.doWork()
