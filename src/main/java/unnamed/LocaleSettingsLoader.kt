/*
 * Copies a stored language choice from private shared preferences into the preferences data store
 * as a resolved code, may apply an auto-connect edit, and then follows the data store's language
 * flow. It can also be run as a suspend lambda over a CoroutineScope, whose invoke simply calls
 * run.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import androidx.datastore.preferences.core.edit
import android.app.Application
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class LocaleSettingsLoader(
    private val preferencesDataStore: AppPreferences,
    private val application: Application
) : suspend (CoroutineScope) -> Unit {
    /** Java launches this with a trailing continuation, as a compiled suspend lambda is built. */
    constructor(preferencesDataStore: AppPreferences, application: Application, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(preferencesDataStore, application)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val storedLanguage = (application as Context)
            .getSharedPreferences(
                "torrivo_locale_prefs",
                Context.MODE_PRIVATE
            )
            .getString("language", null)
        // When the language key is absent, getString returns null and that null goes to
        // resolveCode unchanged.
        val languageCode = AppLanguage.resolveCode(storedLanguage)
        preferencesDataStore.dataStore.edit(LocaleSettingsLoader2(languageCode))
        val firstAppLaunch = preferencesDataStore.referralFlow.first()
        // The auto-connect setter edit, built with true, is applied only when the first value of
        // referralFlow is false.
        if (!firstAppLaunch) {
            preferencesDataStore.dataStore.edit(AutoConnectOnAppLaunchSetter(true))
        }
        val follow = preferencesDataStore.languageFlow.distinctUntilChanged()
        val isFirstLaunch = FileSliceServer(4, application)
        // Suspends for as long as languageFlow emits; consecutive equal values are skipped.
        follow.collect(isFirstLaunch)
    }
}
