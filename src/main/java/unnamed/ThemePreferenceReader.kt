/*
 * Maps each emitted preference snapshot to its stored theme name, using "dark" when no theme is
 * stored.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as Collector

class ThemePreferenceReader(val collector: Collector<Any?>) : Collector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(((value as PreferenceEditor).get(PreferenceKeys.theme) as String?).let { theme ->
            theme ?: "dark"
        })
    }
}
