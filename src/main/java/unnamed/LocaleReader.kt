package unnamed

import kotlinx.coroutines.flow.FlowCollector

class LocaleReader(private val upstream: FlowCollector<String>) : FlowCollector<Preferences.PreferenceEditor> {
    override suspend fun emit(editor: Preferences.PreferenceEditor) {
        // Emits "US" when no locale has been stored.
        upstream.emit(editor.get(PreferenceKeys.LOCALE) ?: "US")
    }
}
