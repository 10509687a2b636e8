package unnamed

import kotlinx.coroutines.flow.FlowCollector
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

internal class ThrottledCollector(
    private val upstream: FlowCollector<Any?>,
    private val options: RoomDatabase,
    private val scheduler: (SQLiteConnection) -> Any?
) : FlowCollector<Any?> {
    // Every upstream emission re-runs the read-only query and forwards its result.
    override suspend fun emit(value: Any?) {
        // The emitted value is ignored; each arrival just triggers a fresh query.
        upstream.emit(performSuspending(options, true, false, scheduler))
    }
}
