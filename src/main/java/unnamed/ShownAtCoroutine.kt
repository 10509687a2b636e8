/*
 * Runs StoreShownAtCoroutine in withContext using prefs.dataStore, then flushes prefs after it
 * returns.
 */
package unnamed

import kotlinx.coroutines.withContext

internal suspend fun ShownAtCoroutine(prefs: AppPreferences, shownAt: Long) {
    withContext(prefs.dataStore) { StoreShownAtCoroutine(shownAt) }
    prefs.flush()
}
