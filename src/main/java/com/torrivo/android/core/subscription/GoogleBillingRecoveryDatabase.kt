package com.torrivo.android.core.subscription

import unnamed.BillingStore
import androidx.room.RoomDatabase as xn5

/**
 * Subclasses supply recoveryDao(), which returns the BillingStore for this database.
 */
abstract class GoogleBillingRecoveryDatabase : xn5() {

    abstract fun recoveryDao(): BillingStore
}
