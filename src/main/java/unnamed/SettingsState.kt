package unnamed

/** What the settings screen shows; held by [SettingsViewModel.settingsState]. */
data class SettingsState(
    val language: String = "",
    // No source of the subscription tier reaches this view model yet, so the ultimate theme stays offered to no one.
    val ultimateAvailable: Boolean = false,
    val ultimateTheme: Boolean = false,
    val showConnectionOverlay: Boolean = false,
    val showDeveloperOptions: Boolean = false,
    val shareHidden: Boolean = false,
    val ratingHidden: Boolean = false,
    val contactEmail: String = "",
    val token: String? = null,
    val lastSingboxConfig: String? = null,
    val errorMessage: String? = null,
)
