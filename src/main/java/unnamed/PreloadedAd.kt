package unnamed

/**
 * The app-open ad RewardedAdManager can hold between launches. Its start-up never loads one (see
 * RewardedAdManagerStartup), so the manager only ever clears it; the type has no members.
 */
class PreloadedAd
