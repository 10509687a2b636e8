/*
 * Room calls these hooks while opening the file. createAllTables builds the three tables and the
 * master row, and dropAllTables removes only the three data tables. The migrate hooks run around
 * migrations, onOpen wires the invalidation tracker, and onValidateSchema compares the file with
 * the expected table layouts. Validation checks the queue, session and launch tables in that order
 * and returns at the first mismatch, so one message names one table even if several differ. None
 * of this SQL reads or writes app rows; it only shapes the schema and the identity row.
 */
package unnamed

import com.torrivo.android.core.subscription.GoogleBillingRecoveryDatabase_Impl
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The open delegate of GoogleBillingRecoveryDatabase, in the form Room generates it: schema
 * version 1 with the three tables of [PurchaseRecord], [BillingSession] and [LaunchClaim]. The
 * identity hash is stored in room_master_table, so a file written under another schema is refused.
 */
class RecoveryOpenDelegate(private val database: GoogleBillingRecoveryDatabase_Impl) :
    RoomOpenDelegate(1, "5bfd82d9c2f79cf072fda642b6ac3743", "5bfd82d9c2f79cf072fda642b6ac3743") {

    /**
     * Each CREATE uses IF NOT EXISTS, so running it on a file that already has a table keeps that
     * table and its rows as they are.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // Only queue_id is the key. base_plan_id, both expected columns, the token ciphertext,
        // nonce and key version, error code, support reference and retain_until may be null, so a
        // queue row can exist with no sealed token.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `google_purchase_recovery_queue` (`queue_id` TEXT NOT NULL, `user_scope` TEXT NOT NULL, `session_id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `base_plan_id` TEXT, `purchase_fingerprint` TEXT NOT NULL, `request_id` TEXT NOT NULL, `client_item_id` TEXT NOT NULL, `expected_plan_id` TEXT, `expected_tier` TEXT, `package_name` TEXT NOT NULL, `token_ciphertext` BLOB, `token_nonce` BLOB, `crypto_key_version` INTEGER, `purchase_time` INTEGER NOT NULL, `detected_at` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `last_error_code` TEXT, `support_reference` TEXT, `queue_state` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `retain_until` INTEGER, PRIMARY KEY(`queue_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `google_billing_session` (`singleton_id` INTEGER NOT NULL, `user_scope` TEXT NOT NULL, `session_id` TEXT NOT NULL, `ownership_discovery_complete` INTEGER NOT NULL, `binding_banner_suppressed` INTEGER NOT NULL, `account_conflict_blocked` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`singleton_id`))")
        // Unlike the queue table, base_plan_id and both expected columns are NOT NULL here, so
        // every launch row names a base plan.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `google_billing_launch` (`singleton_id` INTEGER NOT NULL, `launch_id` TEXT NOT NULL, `user_scope` TEXT NOT NULL, `session_id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `base_plan_id` TEXT NOT NULL, `expected_plan_id` TEXT NOT NULL, `expected_tier` TEXT NOT NULL, `launched_at` INTEGER NOT NULL, PRIMARY KEY(`singleton_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE overwrites the single master row on a repeated create instead of
        // adding a second one.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5bfd82d9c2f79cf072fda642b6ac3743')")
    }

    /**
     * room_master_table is not dropped, so the identity row survives until createAllTables
     * replaces it.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `google_purchase_recovery_queue`")
        connection.execSQL("DROP TABLE IF EXISTS `google_billing_session`")
        connection.execSQL("DROP TABLE IF EXISTS `google_billing_launch`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        // Registers the three tables with the database's invalidation tracker on this connection,
        // so observers are told when those tables change.
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes Room's FTS sync triggers before migrations run. The three tables created here
        // are plain tables, not FTS ones.
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Sized to the 22 columns of the queue table. Every key here must match the CREATE
        // statement column for column, or validation fails.
        val _columnsQueue = LinkedHashMap<String, TableInfo.Column>(22)
        // TableInfo.Column takes name, type, not-null, primary-key position and default value. For
        // example, queue_id is NOT NULL at key position 1, while base_plan_id is nullable at
        // position 0, meaning not in the key.
        _columnsQueue["queue_id"] = TableInfo.Column("queue_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQueue["user_scope"] = TableInfo.Column("user_scope", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQueue["session_id"] = TableInfo.Column("session_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQueue["product_id"] = TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQueue["base_plan_id"] = TableInfo.Column("base_plan_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQueue["purchase_fingerprint"] = TableInfo.Column("purchase_fingerprint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQueue["request_id"] = TableInfo.Column("request_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQueue["client_item_id"] = TableInfo.Column("client_item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQueue["expected_plan_id"] = TableInfo.Column("expected_plan_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQueue["expected_tier"] = TableInfo.Column("expected_tier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQueue["package_name"] = TableInfo.Column("package_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQueue["token_ciphertext"] = TableInfo.Column("token_ciphertext", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQueue["token_nonce"] = TableInfo.Column("token_nonce", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQueue["crypto_key_version"] = TableInfo.Column("crypto_key_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQueue["purchase_time"] = TableInfo.Column("purchase_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQueue["detected_at"] = TableInfo.Column("detected_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQueue["retry_count"] = TableInfo.Column("retry_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQueue["last_error_code"] = TableInfo.Column("last_error_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQueue["support_reference"] = TableInfo.Column("support_reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQueue["queue_state"] = TableInfo.Column("queue_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQueue["updated_at"] = TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQueue["retain_until"] = TableInfo.Column("retain_until", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // The two empty sets stand for no foreign keys and no indices. They must match what
        // TableInfo.read finds in the file for the table to pass.
        val _infoQueue = TableInfo("google_purchase_recovery_queue", _columnsQueue, LinkedHashSet(), LinkedHashSet())
        val _existingQueue = TableInfo.read(connection, "google_purchase_recovery_queue")
        if (_infoQueue != _existingQueue) {
            // The message names the table and its entity class, then gives both layouts, so the
            // differing column can be found by comparing them.
            return ValidationResult(false, "google_purchase_recovery_queue(unnamed.PurchaseRecord).\n Expected:\n$_infoQueue\n Found:\n$_existingQueue")
        }

        val _columnsSession = LinkedHashMap<String, TableInfo.Column>(7)
        _columnsSession["singleton_id"] = TableInfo.Column("singleton_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSession["user_scope"] = TableInfo.Column("user_scope", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSession["session_id"] = TableInfo.Column("session_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSession["ownership_discovery_complete"] = TableInfo.Column("ownership_discovery_complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSession["binding_banner_suppressed"] = TableInfo.Column("binding_banner_suppressed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSession["account_conflict_blocked"] = TableInfo.Column("account_conflict_blocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsSession["updated_at"] = TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val _infoSession = TableInfo("google_billing_session", _columnsSession, LinkedHashSet(), LinkedHashSet())
        val _existingSession = TableInfo.read(connection, "google_billing_session")
        if (_infoSession != _existingSession) {
            return ValidationResult(false, "google_billing_session(unnamed.BillingSession).\n Expected:\n$_infoSession\n Found:\n$_existingSession")
        }

        val _columnsLaunch = LinkedHashMap<String, TableInfo.Column>(9)
        _columnsLaunch["singleton_id"] = TableInfo.Column("singleton_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsLaunch["launch_id"] = TableInfo.Column("launch_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsLaunch["user_scope"] = TableInfo.Column("user_scope", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsLaunch["session_id"] = TableInfo.Column("session_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsLaunch["product_id"] = TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsLaunch["base_plan_id"] = TableInfo.Column("base_plan_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsLaunch["expected_plan_id"] = TableInfo.Column("expected_plan_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsLaunch["expected_tier"] = TableInfo.Column("expected_tier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsLaunch["launched_at"] = TableInfo.Column("launched_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val _infoLaunch = TableInfo("google_billing_launch", _columnsLaunch, LinkedHashSet(), LinkedHashSet())
        val _existingLaunch = TableInfo.read(connection, "google_billing_launch")
        if (_infoLaunch != _existingLaunch) {
            return ValidationResult(false, "google_billing_launch(unnamed.LaunchClaim).\n Expected:\n$_infoLaunch\n Found:\n$_existingLaunch")
        }
        // Reached only after all three tables matched.
        return ValidationResult(true, null)
    }
}
