/*
 * Runs the held migration list against the given updater through MigrationInitializer.
 */
package unnamed

class MigrationRunner(
    private val migrations: List<DatabaseMigration>
) {
    suspend operator fun invoke(updater: SafeDataUpdater) {
        MigrationInitializer.runMigrations(migrations, updater)
    }
}
