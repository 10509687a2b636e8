package unnamed

class MigrationStepCoroutine {
    /**
     * run never reads this field; it throws whether or not it is set.
     */
    internal var migration: DatabaseMigration? = null

    suspend fun run() {
        // No migration is ever assigned here, so running this step always fails.
        throw NullPointerException()
    }
}
