/*
 * Reads the comma-separated country-code preference from each emitted PreferenceEditor, normalizes
 * it and forwards the resulting list to the delegate collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as Collector
import java.util.Locale

public class CountryCodeFilter(
    @JvmField public val delegate: Collector<List<String>>
) : Collector<PreferenceEditor> {
    public override suspend fun emit(value: PreferenceEditor) {
        val countryCodes: String? = value[PreferenceKeys.countryCodes]
        // Entries are trimmed and uppercased with Locale.ROOT, and only two-character codes
        // survive: " us, gbr ,fr" gives [US, FR]. A missing preference or an empty string gives an
        // empty list.
        val sanitizedCountryCodes =
            countryCodes?.let { countries ->
                countries
                    .split(",")
                    .mapNotNull { entry ->
                        entry
                            .trim()
                            .uppercase(Locale.ROOT)
                            .takeIf { code ->
                                code.length == 2 || code == "RN" || code == "FX"
                            }
                    }
            }.orEmpty()
        delegate.emit(sanitizedCountryCodes)
    }
}
