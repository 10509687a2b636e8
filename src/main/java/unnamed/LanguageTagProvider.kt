/*
 * Maps each preference snapshot to its LANGUAGE_TAG value and forwards that value unchanged, with
 * no default applied.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class LanguageTagProvider (val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val languageTag = (value as PreferenceScope).get(
            PreferenceKeys.LANGUAGE_TAG
        )
        delegate.emit(languageTag)
    }
}
