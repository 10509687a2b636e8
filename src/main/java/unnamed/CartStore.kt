package unnamed

/**
 * What the update check stores: the last policy fetched and when, kept in the app's preferences
 * (AppPreferences.lastCheckedAt, cachedPolicyJson and its dataStore).
 */
class CartStore(val preferences: AppPreferences)
