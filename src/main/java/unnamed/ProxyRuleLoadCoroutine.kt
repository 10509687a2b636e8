/*
 * Loads proxy rules into ProxySettingsViewModel's UI state, taking them either from the fixed
 * in-file list or, when a country preference is set, from the repository. Each rule is mapped with
 * toItem and its metadata is loaded on Dispatchers.IO. Every write after the initial loading flag
 * is made only while requestCounter still reports the caller's generation as current. When
 * refreshConnectionAfterLoad is true and the load succeeded, reconnect runs last. RefreshTask
 * packages one such call with its generation and force flag as a suspend (CoroutineScope) -> Unit,
 * and the ProxyRule helper maps the list's field names onto the network model's constructor.
 */
package unnamed

import com.torrivo.android.R
import com.torrivo.android.core.network.model.proxy.ProxyRule as NetworkProxyRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Loads the proxy rules, or the mock rules when they are enabled, and publishes them to the UI state.
 */
private suspend fun ProxySettingsViewModel.loadProxyRules(
    generation: Long,
    refreshConnectionAfterLoad: Boolean
) {
    // This first write is not gated by generation, so it happens even for a load that is later
    // superseded; it also clears any error left from an earlier attempt.
    uiStateStore.value = uiStateStore.value.copy(
        isLoading = true,
        errorMessage = null
    )
    // The flag is read once through value rather than collected, so toggling it mid-load does not
    // switch the source of this load.
    if (proxyFeature.settings.enabledFlow.value) {
        val rules = mockRules.map { toItem(it) }
        // Only the metadata lookup moves to the IO dispatcher; the state writes that follow run
        // back on the caller's dispatcher.
        val ruleMetadata = withContext(Dispatchers.IO) { loadRuleMetadata(rules) }
        // When requestCounter no longer reports this generation as current, the loaded rules and
        // metadata are dropped instead of written.
        if (requestCounter.isCurrent(generation)) {
            uiStateStore.value = uiStateStore.value.copy(
                rules = rules,
                isLoading = false,
                ruleMetadata = ruleMetadata,
                errorMessage = null
            )
        }
        // The generation is checked again after the write, and reconnect runs only if the caller
        // asked for it, as RefreshTask does when force is true.
        if (refreshConnectionAfterLoad
            && requestCounter.isCurrent(generation)
        ) {
            this.reconnect()
        }
        // Returning here keeps the mock path from also reaching the country check and the
        // repository call.
        return
    }
    // first() takes one value from countryFlow and stops collecting; a null or blank country is
    // treated the same as none.
    val country = appPreferences.countryFlow.first()?.takeIf { it.isNotBlank() }
    // Without a country, the rules and metadata are reset to empty with no error message, and the
    // function returns before any reconnect.
    if (country == null) {
        if (requestCounter.isCurrent(generation)) {
            uiStateStore.value = uiStateStore.value.copy(
                rules = emptyList(),
                isLoading = false,
                ruleMetadata = emptyMap(),
                errorMessage = null
            )
        }
        return
    }
    // runCatching turns an exception from getProxyRules or from any toItem mapping into a failed
    // Result; the metadata load below is outside it, so its exceptions propagate to the caller.
    val result =
        runCatching {
            // The whole list is mapped inside runCatching, so one item that fails to map fails the
            // whole load rather than being skipped.
            repository.getProxyRules().map { toItem(it) }
        }
    // On success the mapped rules and their metadata replace the state, exactly as on the mock
    // path.
    result.getOrNull()?.let { rules ->
        val ruleMetadata = withContext(Dispatchers.IO) { loadRuleMetadata(rules) }
        if (requestCounter.isCurrent(generation)) {
            // This write also clears errorMessage, so a successful retry removes the message that
            // a failed load left behind.
            uiStateStore.value = uiStateStore.value.copy(
                rules = rules,
                isLoading = false,
                ruleMetadata = ruleMetadata,
                errorMessage = null
            )
        }
    }
    // On failure the existing rules and metadata are left in place and only loading ends. The
    // message is the exception's localized text or, when that is null, the rules_error_load_rules
    // string resource.
    result.exceptionOrNull()?.let { throwable ->
        if (requestCounter.isCurrent(generation)) {
            uiStateStore.value = uiStateStore.value.copy(
                isLoading = false,
                errorMessage = throwable.localizedMessage
                    ?: context.getString(R.string.rules_error_load_rules)
            )
        }
    }
    // Reconnecting needs all three: a successful fetch, a caller that requested it, and a
    // generation that is still current, so a failed load never triggers reconnect.
    if (result.isSuccess && refreshConnectionAfterLoad
        && requestCounter.isCurrent(generation)
    ) {
        // reconnect is called on the view model itself, after the new rules are already in the UI
        // state.
        this.reconnect()
    }
}

// Mock rules shown while the mock flag is enabled.

private val mockRules = listOf(
    ProxyRule(
        ruleId = "6fc79ac661469081fww76c186381a577b261e7a711f4b6819b38a915114d",
        domain = "chatgpt.com",
        accountName = "ChatGPT",
        providerCode = "us",
        groupId = "group",
        groupName = "ChatGPT",
        remark = "",
        status = 100,
        createDate = "2025-04-11 07:22:38",
        updateDate = "2025-04-11 07:22:38",
        logo = "https://static.vendor.example/website-icons/openai-icon.png",
        id = 776,
        app = 1
    ),
    ProxyRule(
        ruleId = "bc4a8384070ssdc15a28d2348599d16d821e2dd55db75abecf498c6c1516",
        domain = "openai.com.cdn.cloudflare.net",
        accountName = "ChatGPT",
        providerCode = "us",
        groupId = "group",
        groupName = "ChatGPT",
        status = 100,
        createDate = "2025-04-11 07:22:38",
        updateDate = "2025-04-11 07:22:38",
        logo = "https://static.vendor.example/website-icons/openai-icon.png",
        id = 785,
        app = 1
    ),
    ProxyRule(
        ruleId = "d5b227789e30ba4vv0a70c71a64d6066479f7e2cc47b4a2d02d6dfebcbfd",
        domain = "openai.com",
        accountName = "ChatGPT",
        providerCode = "us",
        groupId = "group",
        groupName = "ChatGPT",
        status = 100,
        createDate = "2025-04-11 07:22:38",
        updateDate = "2025-04-11 07:22:38",
        logo = "https://static.vendor.example/website-icons/openai-icon.png",
        id = 762,
        app = 1
    ),
    ProxyRule(
        ruleId = "6608e00d47ed82d8ab5bof039605e055ff4b5fbcf062a61795c08c04c3ca",
        domain = "anthropic.com",
        accountName = "Claude",
        providerCode = "us",
        groupId = "group",
        groupName = "Claude",
        status = 100,
        createDate = "2025-04-11 07:08:35",
        updateDate = "2025-04-11 07:08:35",
        logo = "https://static.vendor.example/website-icons/claude-ai-icon.png",
        id = 760,
        app = 0
    ),
    ProxyRule(
        ruleId = "9abfif0fd033246de61vv222a1aaae99e95b244738e486ee84036c1bce56",
        domain = "claude.ai",
        accountName = "Claude",
        providerCode = "us",
        groupId = "group",
        groupName = "Claude",
        status = 100,
        createDate = "2025-04-11 07:08:35",
        updateDate = "2025-04-11 07:08:35",
        logo = "https://static.vendor.example/website-icons/claude-ai-icon.png",
        id = 761,
        app = 0
    ),
    ProxyRule(
        ruleId = "ind1_youtube_12345678901234567890123456789012345678901234567890",
        domain = "youtube.com",
        accountName = "YouTube",
        providerCode = "us",
        groupId = "individual",
        groupName = null,
        status = 100,
        createDate = "2025-04-12 10:15:22",
        updateDate = "2025-04-12 10:15:22",
        logo = "https://static.vendor.example/website-icons/youtube-icon.png",
        id = 801,
        app = 1
    ),
    ProxyRule(
        ruleId = "ind2_reddit_23456789012345678901234567890123456789012345678901",
        domain = "reddit.com",
        accountName = "Reddit",
        providerCode = "uk",
        groupId = "individual",
        groupName = null,
        status = 100,
        createDate = "2025-04-12 11:30:45",
        updateDate = "2025-04-12 11:30:45",
        logo = "https://static.vendor.example/website-icons/reddit-icon.png",
        id = 802,
        app = 1
    ),
    ProxyRule(
        ruleId = "ind3_github_34567890123456789012345678901234567890123456789012",
        domain = "github.com",
        accountName = "GitHub",
        providerCode = "us",
        groupId = "individual",
        groupName = null,
        status = 100,
        createDate = "2025-04-12 14:20:18",
        updateDate = "2025-04-12 14:20:18",
        logo = "https://static.vendor.example/website-icons/github-icon.png",
        id = 803,
        app = 0
    ),
    ProxyRule(
        ruleId = "ind4_spotify_45678901234567890123456789012345678901234567890123",
        domain = "spotify.com",
        accountName = "Spotify",
        providerCode = "ca",
        groupId = "individual",
        groupName = null,
        status = 100,
        createDate = "2025-04-12 16:45:33",
        updateDate = "2025-04-12 16:45:33",
        logo = "https://static.vendor.example/website-icons/spotify-icon.png",
        id = 804,
        app = 1
    ),
    ProxyRule(
        ruleId = "ind5_discord_56789012345678901234567890123456789012345678901234",
        domain = "discord.com",
        accountName = "Discord",
        providerCode = "de",
        groupId = "individual",
        groupName = null,
        status = 100,
        createDate = "2025-04-12 18:12:07",
        updateDate = "2025-04-12 18:12:07",
        logo = "https://static.vendor.example/website-icons/discord-icon.png",
        id = 805,
        app = 1
    ),
    ProxyRule(
        ruleId = "ind6_medium_67890123456789012345678901234567890123456789012345",
        domain = "medium.com",
        accountName = "Medium",
        providerCode = "jp",
        groupId = "individual",
        groupName = null,
        status = 100,
        createDate = "2025-04-12 20:30:55",
        updateDate = "2025-04-12 20:30:55",
        logo = "https://static.vendor.example/website-icons/medium-icon.png",
        id = 806,
        app = 0
    ),
    ProxyRule(
        ruleId = "ind7_stackoverflow_78901234567890123456789012345678901234567890",
        domain = "stackoverflow.com",
        accountName = "Stack Overflow",
        providerCode = "au",
        groupId = "individual",
        groupName = null,
        status = 100,
        createDate = "2025-04-13 09:15:42",
        updateDate = "2025-04-13 09:15:42",
        logo = "https://static.vendor.example/website-icons/stackoverflow-icon.png",
        id = 807,
        app = 1
    ),
    ProxyRule(
        ruleId = "ind8_twitch_89012345678901234567890123456789012345678901234567",
        domain = "twitch.tv",
        accountName = "Twitch",
        providerCode = "fr",
        groupId = "individual",
        groupName = null,
        status = 100,
        createDate = "2025-04-13 12:45:18",
        updateDate = "2025-04-13 12:45:18",
        logo = "https://static.vendor.example/website-icons/twitch-icon.png",
        id = 808,
        app = 1
    )
)

/**
 * Builds a mock rule from the fields as the mock list names them: the rule's name (accountName),
 * its country (providerCode), rule type (groupId), priority (status), icon (logo), number (id) and
 * active flag (app). remark is not part of a rule.
 */
private fun ProxyRule(
    ruleId: String,
    domain: String,
    accountName: String,
    providerCode: String,
    groupId: String,
    groupName: String?,
    remark: String? = null,
    status: Int,
    createDate: String,
    updateDate: String,
    logo: String?,
    id: Int,
    app: Int,
): NetworkProxyRule = NetworkProxyRule(
    id = ruleId,
    domain = domain,
    ruleName = accountName,
    countryCode = providerCode,
    ruleType = groupId,
    groupName = groupName,
    priority = status,
    createdAt = createDate,
    updatedAt = updateDate,
    ruleIconPath = logo,
    ruleNumber = id,
    isActiveInt = app,
)

/** One load of the rules, numbered by restart; with force the connection takes the rules up after. */
class RefreshTask(
    private val viewModel: ProxySettingsViewModel,
    private val generation: Long,
    private val force: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    // The scope argument is not used; the stored generation and force flag are passed on as
    // loadProxyRules' generation and refreshConnectionAfterLoad.
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadProxyRules(generation, force)
    }
}
