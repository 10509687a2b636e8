package unnamed

import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The DNS filter's running tasks (downloads, builds, hand-over to the VPN) by id, for the screen's
 * progress line. capacity is the number of tasks expected to run at once.
 */
class DownloadTracker(capacity: Int) {
    private val flow = MutableStateFlow<Map<String, TaskStatus>>(LinkedHashMap(capacity))

    val tasks: StateFlow<Map<String, TaskStatus>> = flow.asStateFlow()

    /** Registers a task with its first status and returns its id. */
    fun start(status: TaskStatus): String {
        val id = UUID.randomUUID().toString()
        flow.update { it + (id to status) }
        return id
    }

    /** Sets the status of a task; a task that was registered by id alone is added. */
    fun update(taskId: String, status: TaskStatus) {
        flow.update { it + (taskId to status) }
    }

    fun finish(taskId: String) {
        flow.update { it - taskId }
    }
}
