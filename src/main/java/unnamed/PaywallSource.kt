package unnamed

/**
 * The entry point that opened the paywall, as the code names them: the settings' account card, the hub's remove-ads
 * row, and the others (the start-up offer, the locked location's upgrade, the hub's upgrade entry).
 */
enum class PaywallSource { SETTINGS, REMOVE_ADS_PILL, OTHER }
