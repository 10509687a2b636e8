/*
 * Room implementation of the billing recovery database. It builds the BillingStore DAO lazily and
 * registers an invalidation tracker over three tables. Opening and schema work go to
 * RecoveryOpenDelegate, and clearAllTables empties the same three tables. No auto-migrations or
 * type converters are declared.
 */
package com.torrivo.android.core.subscription

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import unnamed.BillingStore
import unnamed.BillingStore_Impl
import unnamed.RecoveryOpenDelegate
import kotlin.lazy as jl6
import androidx.room.RoomOpenDelegate
import androidx.room.InvalidationTracker

@Suppress("ktlint:standard:class-naming", "ClassName")
class GoogleBillingRecoveryDatabase_Impl : GoogleBillingRecoveryDatabase() {

    /**
     * The DAO is created on the first recoveryDao call, and later calls return the same instance.
     */
    val recoveryDaoLazy = jl6 {
        BillingStore_Impl(this@GoogleBillingRecoveryDatabase_Impl)
    }

    override fun createAutoMigrations(map: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, Set<String>>()

        // These table names must stay in step with the list in clearAllTables. No shadow tables or
        // views are tracked.
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "google_purchase_recovery_queue",
            "google_billing_session",
            "google_billing_launch",
        )
    }

    override fun createOpenDelegate(): RoomOpenDelegate = RecoveryOpenDelegate(this)

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // BillingStore is registered with no required type converters.
        map[BillingStore::class] = emptyList()
        return map
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun recoveryDao(): BillingStore = recoveryDaoLazy.value

    /**
     * Called by [RecoveryOpenDelegate.onOpen]: starts the invalidation tracker on each opened
     * connection, as Room's generated open delegate does.
     */
    internal fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    override fun clearAllTables() {
        // Clears the same three tables that the invalidation tracker watches.
        super.performClear(false, "google_purchase_recovery_queue", "google_billing_session", "google_billing_launch")
    }
}
