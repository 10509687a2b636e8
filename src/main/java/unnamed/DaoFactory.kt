package unnamed

import androidx.room.RoomDatabase

/**
 * The initializer of TorrivoDatabase_Impl's lazy DAO values: [id] 7, 8 and 9 build the
 * ProxyRuleImageDao, RecordedAppDao and RecordedDomainDao implementations for [database].
 */
class DaoFactory(private val database: RoomDatabase, private val id: Int) : () -> Any {
    override fun invoke(): Any = when (id) {
        7 -> ProxyRuleImageDao_Impl(database)
        8 -> RecordedAppDao_Impl(database)
        9 -> RecordedDomainDao_Impl(database)
        else -> throw IllegalArgumentException("No TorrivoDatabase DAO has the id $id")
    }
}
