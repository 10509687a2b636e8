package unnamed

/**
 * The steps of a Google Play purchase that the subscription screen's progress card names (SettingsScreenContent,
 * variant 5): processing the purchase, syncing the subscription, verifying it. Each has its own title and body.
 */
enum class AppUpdateFlexibleProgressState {
    PROCESSING,
    SYNCING,
    VERIFYING,
}
