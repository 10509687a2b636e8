package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate

/**
 * The open delegate of TorrivoDatabase. Its tables are proxy_rule_images, recorded_apps and
 * recorded_domains, but the code shows none of their columns (no entity, query or caller), so no
 * schema can be created or checked here: creating or validating the database fails with that
 * reason instead of opening a file with tables the code never defined.
 */
class AppOpenDelegate(private val database: RoomDatabase) :
    RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {

    override fun createAllTables(connection: androidx.sqlite.SQLiteConnection) {
        throw IllegalStateException(MISSING_SCHEMA)
    }

    override fun dropAllTables(connection: androidx.sqlite.SQLiteConnection) {
        throw IllegalStateException(MISSING_SCHEMA)
    }

    override fun onCreate(connection: androidx.sqlite.SQLiteConnection) {
    }

    override fun onOpen(connection: androidx.sqlite.SQLiteConnection) {
    }

    override fun onPreMigrate(connection: androidx.sqlite.SQLiteConnection) {
    }

    override fun onPostMigrate(connection: androidx.sqlite.SQLiteConnection) {
    }

    override fun onValidateSchema(connection: androidx.sqlite.SQLiteConnection): ValidationResult =
        ValidationResult(false, MISSING_SCHEMA)

    private companion object {
        const val IDENTITY_HASH = ""
        const val MISSING_SCHEMA =
            "TorrivoDatabase: the columns of proxy_rule_images, recorded_apps and recorded_domains are not defined"
    }
}
