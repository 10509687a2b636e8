package unnamed

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the app language that LocaleSettingsLoader follows (constructed with kind 4, the
 * only kind the app uses): each language tag the preferences emit is mirrored into the shared
 * preferences of [AppLanguage], where the start reads it synchronously when it wraps a base
 * context in the chosen language (Colors.wrap).
 */
class FileSliceServer(
    @JvmField val kind: Int,
    private val context: Context,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        context.getSharedPreferences(AppLanguage.PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(AppLanguage.KEY, value as String?)
            .apply()
    }
}
