/*
 * Emits the stored locale for each editor, falling back to "US" when none is set.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class LocaleReader(private val upstream: FlowCollector<String>) : FlowCollector<PreferenceEditor> {
    override suspend fun emit(editor: PreferenceEditor) {
        upstream.emit(editor.get(PreferenceKeys.LOCALE) ?: "US")
    }
}
