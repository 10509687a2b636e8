package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's preferences DataStore (file datastore/torrivo_preferences.preferences_pb). One
 * instance per process, shared by AppPreferences and AppSettings.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "torrivo_preferences")

/**
 * The country catalog cache (SnapshotStore): the last catalog snapshot as JSON, in its own file
 * datastore/country_catalog_cache.preferences_pb.
 */
val Context.countryCatalogCache: DataStore<Preferences> by preferencesDataStore(name = "country_catalog_cache")
