package unnamed

/** What the settings screen shows; held by the settings view model's settingsState. */
data class SettingsState(
    @JvmField val language: String = "",
    @JvmField val country: String = "",
    // Whether the account's plan includes the ultimate theme (SessionViewModel's ObserveEntitlementsCoroutine).
    @JvmField val ultimateAvailable: Boolean = false,
    @JvmField val ultimateTheme: Boolean = false,
    @JvmField val showConnectionOverlay: Boolean = false,
    @JvmField val showDeveloperOptions: Boolean = false,
    @JvmField val shareHidden: Boolean = false,
    @JvmField val ratingHidden: Boolean = false,
    @JvmField val contactEmail: String = "",
    @JvmField val enabled: Boolean = false,
    @JvmField val isVpnEnabled: Boolean = false,
    @JvmField val isCutoutVisible: Boolean = false,
    @JvmField val isDiagnosticsLoading: Boolean = false,
    @JvmField val diagnosticsResult: Boolean = false,
    @JvmField val text: String? = null,
    @JvmField val token: String? = null,
    @JvmField val lastSingboxConfig: String? = null,
    @JvmField val errorMessage: String? = null,
    // A temp auth token (token) is being requested (TempAuthTokenGenerator).
    @JvmField val isGeneratingTempAuth: Boolean = false,
    // The DNS rows are shown (the DNS toggle, SessionViewModel.setShowDnsSettings).
    @JvmField val showDnsSettings: Boolean = false,
)
