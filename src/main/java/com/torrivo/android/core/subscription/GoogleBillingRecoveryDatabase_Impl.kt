package com.torrivo.android.core.subscription

import kotlin.reflect.KClass
import unnamed.BillingStore
import unnamed.BillingStore_Impl
import unnamed.RecoveryOpenDelegate
import unnamed.jl6
import unnamed.tu1
import unnamed.y53

@Suppress("ktlint:standard:class-naming", "ClassName")
class GoogleBillingRecoveryDatabase_Impl : GoogleBillingRecoveryDatabase() {

    /**
     * recoveryDao() returns this value, built with this database instance.
     */
    val recoveryDaoLazy = jl6 {
        BillingStore_Impl(this@GoogleBillingRecoveryDatabase_Impl)
    }

    override fun c(map: LinkedHashMap<KClass<*>, Any>): List<Any> = ArrayList()

    override fun d(): y53 {
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, Set<String>>()

        // Lists the three tables; no shadow or view tables are declared.
        return y53(
            this,
            shadowTablesMap,
            viewTables,
            "google_purchase_recovery_queue",
            "google_billing_session",
            "google_billing_launch",
        )
    }

    override fun e(): tu1 = RecoveryOpenDelegate(this)

    /**
     * BillingStore is registered with an empty list.
     */
    override fun i(): Map<KClass<*>, List<KClass<*>>> {
        val map = mutableMapOf<KClass<*>, List<KClass<*>>>()
        map[BillingStore::class] = emptyList()
        return map
    }

    override fun h(): Set<KClass<*>> = mutableSetOf()

    override fun recoveryDao(): BillingStore = recoveryDaoLazy.value
}
