package com.torrivo.android.core.database

import unnamed.AppOpenDelegate
import unnamed.ClassFactory
import unnamed.ClassReference
import unnamed.DaoFactory
import unnamed.EmptyList
import unnamed.LazyValue
import unnamed.OpenDelegate
import unnamed.ProxyRuleImageDao
import unnamed.RecordedAppDao
import unnamed.RecordedDomainDao
import unnamed.ReflectionHolder
import unnamed.TransactionLock

class TorrivoDatabase_Impl : TorrivoDatabase() {

    init {
        LazyValue(DaoFactory(this, 7))
        LazyValue(DaoFactory(this, 8))
        LazyValue(DaoFactory(this, 9))
    }

    /**
     * No auto-migrations: a fresh empty list is returned whatever the configuration holds.
     */
    override fun getAutoMigrations(configuration: LinkedHashMap<*, *>): List<Object> {
        return ArrayList()
    }

    override fun createTransactionLock(): TransactionLock {
        val leakyMap = LinkedHashMap<Class<*>, Object>()
        val hyprLeakyMap = LinkedHashMap<String, String>()
        // Both maps start empty; only these three table names are handed to the lock.
        return TransactionLock(this, leakyMap, hyprLeakyMap, "proxy_rule_images", "recorded_apps", "recorded_domains")
    }

    override fun createOpenDelegate(): OpenDelegate {
        return AppOpenDelegate(this)
    }

    /**
     * Empty set, so no auto-migration spec class has to be supplied.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out Object>> {
        return LinkedHashSet()
    }

    /**
     * Every DAO class maps to the same empty list, so none of them requires a type converter.
     */
    override fun getRequiredTypeConverters(): LinkedHashMap<ClassReference, Object> {
        val map = LinkedHashMap<ClassReference, Object>()
        val factory: ClassFactory = ReflectionHolder.factory
        val emptyList = EmptyList.INSTANCE
        map[factory.classOf(ProxyRuleImageDao::class.java)] = emptyList
        map[factory.classOf(RecordedAppDao::class.java)] = emptyList
        map[factory.classOf(RecordedDomainDao::class.java)] = emptyList
        return map
    }
}
