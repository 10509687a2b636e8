/*
 * Room database type with a single DAO, BillingStore, which GoogleBillingRecoveryDatabase_Impl
 * builds.
 */
package com.torrivo.android.core.subscription

import unnamed.BillingStore
import androidx.room.RoomDatabase

abstract class GoogleBillingRecoveryDatabase : RoomDatabase() {

    abstract fun recoveryDao(): BillingStore
}
