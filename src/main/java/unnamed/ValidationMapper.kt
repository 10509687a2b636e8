/*
 * Pairs the paid-tier check for the string with the ad-block state.
 */
package unnamed

class ValidationMapper(
    private val host: AccountValidator
) {
    suspend operator fun invoke(s: String, f: AdBlockState): ProviderSelection {
        return ProviderSelection(host.isPaidTier(s), f)
    }

}
