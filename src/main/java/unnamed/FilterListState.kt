package unnamed

/**
 * Why a DNS filter operation failed; each has its dns_filter_error_* message.
 */
enum class FilterError {
    CONFIRMATION_REQUIRED,
    DOWNLOAD_FAILED,
    DUPLICATE_URL,
    EMPTY_LIST,
    INVALID_DOMAIN,
    INVALID_NAME,
    INVALID_URL,
    LOAD_FAILED,
    PAID_REQUIRED,
    STORAGE_FAILED,
    TOO_LARGE,
    UNSUPPORTED_FORMAT,
}

/**
 * One filter list of the DNS filter settings, as settings.json stores it: rulesFile names the
 * parsed rules file (null before the first download), error the last failure of this list.
 */
data class FilterList(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val address: String,
    @JvmField val enabled: Boolean,
    @JvmField val rulesFile: String?,
    @JvmField val ruleCount: Int,
    @JvmField val updatedAt: Long?,
    @JvmField val error: FilterError?,
) {
    companion object {
        /**
         * copy for Java callers that pass the fields from enabled on; a set bit of mask (bit 3
         * enabled, 4 rulesFile, 5 ruleCount, 6 updatedAt, 7 error) keeps that field of list.
         */
        @JvmStatic
        fun copy(
            list: FilterList,
            enabled: Boolean,
            rulesFile: String?,
            ruleCount: Int,
            updatedAt: Long?,
            error: FilterError?,
            mask: Int,
        ): FilterList = list.copy(
            enabled = if (mask and 8 != 0) list.enabled else enabled,
            rulesFile = if (mask and 16 != 0) list.rulesFile else rulesFile,
            ruleCount = if (mask and 32 != 0) list.ruleCount else ruleCount,
            updatedAt = if (mask and 64 != 0) list.updatedAt else updatedAt,
            error = if (mask and 128 != 0) list.error else error,
        )
    }
}

/**
 * The DNS filter settings (settings.json): whether filtering is on, its lists and exception
 * domains, whether the account may use it (paidEligible, for the account credentialScope), and the
 * merged rules built from the enabled lists. revision changes with every saved change.
 */
data class FilterListState(
    @JvmField val enabled: Boolean = false,
    @JvmField val lists: List<FilterList> = emptyList(),
    @JvmField val exceptions: List<String> = emptyList(),
    @JvmField val paidEligible: Boolean = false,
    @JvmField val credentialScope: String? = null,
    @JvmField val largeRuleCountAcknowledged: Boolean = false,
    @JvmField val revision: String = "",
    @JvmField val mergedRulesFile: String? = null,
    @JvmField val mergedRuleCount: Int? = null,
    @JvmField val mergedCompiledFile: String? = null,
) {
    /** The enabled lists, in their order. */
    fun activeEntries(): List<FilterList> = lists.filter { it.enabled }

    /** The enabled lists that hold rules (downloaded), as RuleSetCompiler merges them. */
    fun lists(): List<FilterList> = lists.filter { it.enabled && it.rulesFile != null }

    /** The state without merged rules (RuleSetCompiler's result when no enabled list holds rules). */
    fun cleared(): FilterListState = copy(mergedRulesFile = null, mergedRuleCount = null, mergedCompiledFile = null)

    /**
     * The state as FilterCache.updateList stores a list's new rules on it: without the merged rules, which were
     * built from the old ones, so the next refresh merges the lists again.
     */
    fun normalized(): FilterListState = cleared()

    /** The lists as the screen's rows show them. */
    @JvmField val items: List<FilterEntry> = lists.map { FilterEntry(it) }

    /** The same rows, as the screen's selection reads their ids. */
    @JvmField val entries: List<FilterEntry> = items

    /** The revision a running VPN should carry while filtering applies (VpnStatus.appliedAddress). */
    @JvmField val dnsAddress: String = revision

    /** Whether the account may use the filter (its lists load into the VPN only then). */
    @JvmField val loaded: Boolean = paidEligible

    /** Whether lists may be turned on, updated and added (the account may use the filter). */
    @JvmField val refreshing: Boolean = paidEligible

    companion object {
        /**
         * copy for Java callers with every field in order; a set bit i of mask keeps field i of
         * state (bit 0 enabled ... bit 9 mergedCompiledFile).
         */
        @JvmStatic
        fun copy(
            state: FilterListState,
            enabled: Boolean,
            lists: List<FilterList>?,
            exceptions: List<String>?,
            paidEligible: Boolean,
            credentialScope: String?,
            revision: String?,
            mergedRulesFile: String?,
            mergedRuleCount: Int?,
            mergedCompiledFile: String?,
            mask: Int,
        ): FilterListState = copyMasked(
            state, enabled, lists, exceptions, paidEligible, credentialScope,
            state.largeRuleCountAcknowledged, revision, mergedRulesFile, mergedRuleCount,
            mergedCompiledFile, mask,
        )

        private fun copyMasked(
            state: FilterListState,
            enabled: Boolean,
            lists: List<FilterList>?,
            exceptions: List<String>?,
            paidEligible: Boolean,
            credentialScope: String?,
            largeRuleCountAcknowledged: Boolean,
            revision: String?,
            mergedRulesFile: String?,
            mergedRuleCount: Int?,
            mergedCompiledFile: String?,
            mask: Int,
        ): FilterListState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return FilterListState(
                enabled = if (keep(0)) state.enabled else enabled,
                lists = if (keep(1)) state.lists else requireNotNull(lists),
                exceptions = if (keep(2)) state.exceptions else requireNotNull(exceptions),
                paidEligible = if (keep(3)) state.paidEligible else paidEligible,
                credentialScope = if (keep(4)) state.credentialScope else credentialScope,
                largeRuleCountAcknowledged = if (keep(5)) state.largeRuleCountAcknowledged else largeRuleCountAcknowledged,
                revision = if (keep(6)) state.revision else requireNotNull(revision),
                mergedRulesFile = if (keep(7)) state.mergedRulesFile else mergedRulesFile,
                mergedRuleCount = if (keep(8)) state.mergedRuleCount else mergedRuleCount,
                mergedCompiledFile = if (keep(9)) state.mergedCompiledFile else mergedCompiledFile,
            )
        }
    }
}
