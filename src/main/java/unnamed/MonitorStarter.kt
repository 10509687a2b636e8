package unnamed

import kotlinx.coroutines.launch

private class MonitorStarter(
    private val monitor: UserStatusMonitor
) {
    // Launches the monitor's polling coroutine in the monitor's scope.
    suspend fun start() {
        // Returns right after launching and does not wait for the polling to run.
        monitor.scope.launch {
            PollContinuation(monitor).invoke()
        }
    }
}
