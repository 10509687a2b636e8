package unnamed

import androidx.datastore.core.DataMigration

/** A DataStore data migration, of whatever data type, as the migration steps name it. */
typealias DatabaseMigration = DataMigration<*>
