/*
 * Edits the settings DataStore in one transaction, applying SetHiddenCoroutine with the hidden
 * value to the mutable preferences.
 */
package unnamed

import androidx.datastore.preferences.core.edit

suspend fun SetHiddenLambda(viewModel: SessionViewModel, hidden: Boolean) {
    viewModel.settings.dataStore.edit { prefs -> with(SetHiddenCoroutine(hidden)) { prefs() } }
}
