/*
 * Wires the database to Room: Room calls these overrides during setup to get the open delegate,
 * the invalidation tracker, the migration lists and the converter requirements. AppOpenDelegate
 * handles opening, and the same three table names drive both change tracking and clearing.
 */
package com.torrivo.android.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.lazy as LazyValue
import kotlin.reflect.KClass
import unnamed.AppOpenDelegate
import unnamed.DaoFactory
import unnamed.ProxyRuleImageDao
import unnamed.RecordedAppDao
import unnamed.RecordedDomainDao

class TorrivoDatabase_Impl : TorrivoDatabase() {

    init {
        LazyValue(DaoFactory(this, 7))
        LazyValue(DaoFactory(this, 8))
        LazyValue(DaoFactory(this, 9))
    }

    override fun createAutoMigrations(configuration: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }

    /**
     * Change notifications cover exactly the three listed tables, and both maps start empty. Any
     * added table must also be added to the list in clearAllTables.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val leakyMap = LinkedHashMap<String, Set<String>>()
        val hyprLeakyMap = LinkedHashMap<String, String>()
        return InvalidationTracker(this, hyprLeakyMap, leakyMap, "proxy_rule_images", "recorded_apps", "recorded_domains")
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        return AppOpenDelegate(this)
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet()
    }

    /**
     * Each of the three DAO classes maps to an empty list, so none of them needs a type converter.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        val emptyList = emptyList<KClass<*>>()
        map[ProxyRuleImageDao::class] = emptyList
        map[RecordedAppDao::class] = emptyList
        map[RecordedDomainDao::class] = emptyList
        return map
    }

    /**
     * Clears the same three tables that the invalidation tracker watches.
     */
    override fun clearAllTables() {
        super.performClear(false, "proxy_rule_images", "recorded_apps", "recorded_domains")
    }
}
