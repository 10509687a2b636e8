package unnamed

import com.torrivo.android.core.network.model.proxy.SuggestedProxyRule

/** A suggested rule with the known app behind it, when SocialAppRegistry knows one. */
class SuggestedRuleEntry(
    @JvmField val rule: SuggestedProxyRule,
    @JvmField val matchInfo: RuleMatchInfo?,
)

/**
 * State of the suggested-rules sheet: the suggestions for the current search text, the installed
 * apps, the apps already routed (extraItems, from CatalogRepository), the loading flags, the app
 * being added (addingAppKey) and the last error.
 */
data class SuggestedRulesUiState(
    @JvmField val suggestedRules: List<SuggestedRuleEntry> = emptyList(),
    @JvmField val installedApps: List<InstalledAppInfo> = emptyList(),
    @JvmField val extraItems: List<PackageEntry> = emptyList(),
    @JvmField val searchText: String = "",
    @JvmField val isLoading: Boolean = false,
    @JvmField val isLoadingInstalledApps: Boolean = false,
    @JvmField val isAddingApp: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val addingAppKey: String? = null,
) {
    companion object {
        /**
         * copy in the positional form the callers use: every field whose bit is set in mask
         * (bit 0 for suggestedRules ... bit 8 for addingAppKey) keeps the current value, the
         * others take the value given.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: SuggestedRulesUiState,
            suggestedRules: List<*>?,
            installedApps: List<*>?,
            extraItems: List<*>?,
            searchText: String?,
            isLoading: Boolean,
            isLoadingInstalledApps: Boolean,
            isAddingApp: Boolean,
            errorMessage: String?,
            addingAppKey: String?,
            mask: Int,
        ): SuggestedRulesUiState = SuggestedRulesUiState(
            if (mask and 1 != 0) state.suggestedRules else suggestedRules as List<SuggestedRuleEntry>,
            if (mask and 2 != 0) state.installedApps else installedApps as List<InstalledAppInfo>,
            if (mask and 4 != 0) state.extraItems else extraItems as List<PackageEntry>,
            if (mask and 8 != 0) state.searchText else searchText!!,
            if (mask and 16 != 0) state.isLoading else isLoading,
            if (mask and 32 != 0) state.isLoadingInstalledApps else isLoadingInstalledApps,
            if (mask and 64 != 0) state.isAddingApp else isAddingApp,
            if (mask and 128 != 0) state.errorMessage else errorMessage,
            if (mask and 256 != 0) state.addingAppKey else addingAppKey,
        )

        @JvmStatic
        fun copyWith(
            state: SuggestedRulesUiState,
            suggestedRules: List<*>?,
            installedApps: List<*>?,
            extraItems: List<*>?,
            searchText: String?,
            isLoading: Boolean,
            isLoadingInstalledApps: Boolean,
            isAddingApp: Boolean,
            errorMessage: String?,
            addingAppKey: String?,
            mask: Int,
        ): SuggestedRulesUiState = copy(
            state, suggestedRules, installedApps, extraItems, searchText, isLoading,
            isLoadingInstalledApps, isAddingApp, errorMessage, addingAppKey, mask,
        )
    }
}
