package unnamed

import androidx.room.Dao
import androidx.room.RoomDatabase

/**
 * DAO of TorrivoDatabase. The code shows no query or caller of it, only its registration in
 * TorrivoDatabase_Impl, so it declares no methods.
 */
@Dao
interface ProxyRuleImageDao

/** The implementation Room generates for [ProxyRuleImageDao], bound to its database. */
@Suppress("ktlint:standard:class-naming", "ClassName")
class ProxyRuleImageDao_Impl(private val __db: RoomDatabase) : ProxyRuleImageDao
