/*
 * Reloads the country list for the device's current default locale through the user repository.
 */
package unnamed

import java.util.Locale

class LocaleRefreshContinuation(private val holder: YearlyPurchaseViewModel) {
    suspend fun refresh() = holder.userRepository.loadCountries(Locale.getDefault())
}
