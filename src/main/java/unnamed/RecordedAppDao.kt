package unnamed

import androidx.room.Dao
import androidx.room.RoomDatabase

/**
 * DAO of TorrivoDatabase. The code shows no query or caller of it, only its registration in
 * TorrivoDatabase_Impl, so it declares no methods.
 */
@Dao
interface RecordedAppDao

/** The implementation Room generates for [RecordedAppDao], bound to its database. */
@Suppress("ktlint:standard:class-naming", "ClassName")
class RecordedAppDao_Impl(private val __db: RoomDatabase) : RecordedAppDao
