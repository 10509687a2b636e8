package unnamed

import androidx.work.CoroutineWorker

suspend fun CoroutineWorker.doWorkCoroutine() {
    fail("Not implemented")
}
