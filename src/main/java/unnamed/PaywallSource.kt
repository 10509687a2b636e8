package unnamed

/** Where the paywall was opened from, as the code names the places (settings, the home's remove-ads pill, the start). */
enum class PaywallSource { SETTINGS, REMOVE_ADS_PILL, OTHER }
