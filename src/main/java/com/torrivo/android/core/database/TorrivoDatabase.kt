package com.torrivo.android.core.database

import androidx.room.RoomDatabase

/**
 * Abstract base; TorrivoDatabase_Impl supplies the transaction lock, open delegate and converters.
 */
abstract class TorrivoDatabase : RoomDatabase()
