package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * SettingsRepository's own preferences file (datastore/torrivo_settings.preferences_pb), apart
 * from the app preferences in [dataStore].
 */
val Context.settingsStore: DataStore<Preferences> by preferencesDataStore(name = "torrivo_settings")
