/*
 * Runs the DataStore migrations in list order, feeding each result into the next. Each migration
 * whose shouldMigrate accepts the current data queues its cleanUp first, then migrates, and the
 * final data is returned.
 */
package unnamed

import androidx.datastore.core.DataMigration

internal class MigrationContinuation<T>(
    private val migrations: List<DataMigration<T>>,
    private val cleanUps: MutableList<suspend () -> Unit>,
) {
    suspend operator fun invoke(startingData: T): T {
        var data = startingData
        for (migration in migrations) {
            if (migration.shouldMigrate(data)) {
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        return data
    }
}
