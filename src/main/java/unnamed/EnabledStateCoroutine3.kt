/*
 * Opens a DataStore edit on the view model's preferences, building an EnabledSetter from the given
 * flag.
 */
package unnamed

import androidx.datastore.preferences.core.edit

internal suspend fun EnabledStateCoroutine3(viewModel: SessionViewModel, enabled: Boolean) {
    viewModel.preferences.dataStore.edit { preferences -> unnamed.EnabledSetter(enabled) }
}
