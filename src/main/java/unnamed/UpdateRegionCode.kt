/*
 * Sets the connect state's country to the code trimmed and uppercased with the US locale, or "US"
 * when the result is empty; for example, " gb " becomes "GB".
 */
package unnamed

import java.util.Locale

public class UpdateRegionCode(private val viewModel: ConnectViewModel) : suspend (String) -> Unit {
    public operator override suspend fun invoke(code: String) {
        val connectState = viewModel._connectState
        // Retry until the region update wins the compare-and-set.
        do {
            val cur = connectState.value
        } while (!connectState.compareAndSet(cur, cur.copy(country = code.trim().uppercase(Locale.US).ifEmpty{
            "US"
        })))
    }
}
