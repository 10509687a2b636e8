package unnamed

/** What the settings screen shows; held by the settings view model's settingsState. */
data class SettingsState(
    val language: String = "",
    val country: String = "",
    // Whether the account's plan includes the ultimate theme (SessionViewModel's ObserveEntitlementsCoroutine).
    val ultimateAvailable: Boolean = false,
    val ultimateTheme: Boolean = false,
    val showConnectionOverlay: Boolean = false,
    val showDeveloperOptions: Boolean = false,
    val shareHidden: Boolean = false,
    val ratingHidden: Boolean = false,
    val contactEmail: String = "",
    val enabled: Boolean = false,
    val isVpnEnabled: Boolean = false,
    val isCutoutVisible: Boolean = false,
    val isDiagnosticsLoading: Boolean = false,
    val diagnosticsResult: Boolean = false,
    val text: String? = null,
    val token: String? = null,
    val lastSingboxConfig: String? = null,
    val errorMessage: String? = null,
    // A temp auth token (token) is being requested (TempAuthTokenGenerator).
    val isGeneratingTempAuth: Boolean = false,
)
