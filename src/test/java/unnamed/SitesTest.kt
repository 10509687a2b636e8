/*
 * Each test signs in through the test backend, obtains the sites view models from the app
 * component, changes rules through their coroutines or methods, and then polls with idleUntil
 * until the view model's state and the built VPN config show the change. The config is parsed as
 * JSON, and assertions look at its route rules. Where a test checks the stored start options, it
 * waits out the previous change's refresh first. It then takes the options from
 * grantedStartOptions and, at the end, turns the device's VPN permission off so that later
 * refreshes store nothing.
 */
package unnamed

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Sites: a signed-in user adds a grouped rule and deletes it; the rule reaches the backend and the built VPN config. */
@RunWith(RobolectricTestRunner::class)
class SitesTest {
    /**
     * JUnit applies this rule around each test, so every test gets its own backend and must sign
     * in before it touches rules.
     */
    @get:Rule val backend = BackendRule()

    /**
     * All buildConfig calls in this class use this one split-tunnel profile, so every assertion
     * compares configs built under the same mode.
     */
    private val profile = germanProfile(TunnelMode.SPLIT_TUNNEL)

    /** Whether a route rule sends [value] (under [key]) to [outbound]. */
    private fun routesThrough(config: String, outbound: String, key: String, value: String): Boolean {
        // Passes when any route rule's outbound equals [outbound] exactly and the array under
        // [key], as JSON text, contains [value] as a substring. For example, domain
        // ["media.example.org"] matches "media.example.org". A rule without that key, or with a
        // non-array value, has a null array and does not match.
        return JSONObject(config).getJSONObject("route").getJSONArray("rules").objects()
            .any { it.optString("outbound") == outbound && it.optJSONArray(key)?.toString()?.contains(value) == true }
    }

    @Test
    fun addedRuleReachesTheBackendAndTheConfigAndDeletingRemovesIt() {
        val component = appComponent()
        assertTrue(backend.signIn("sites@example.org") is AuthSuccess)

        val connect = component.connectViewModelProvider.obtain<ConnectViewModel>()
        // The connect screen's country is set to "de" before the add, and the config checks below
        // expect the "proxy-de" outbound.
        connect.setCountry("de")
        val sites = component.proxySettingsViewModelProvider.obtain<ProxySettingsViewModel>()
        var outcome: Pair<Boolean, String?>? = null
        // The callback gets a success flag and a message; true paired with null is what a
        // successful add reports here.
        awaitWithMainLooper { AddGroupRuleCoroutine(sites, { ok, message -> outcome = ok to message }, "media.example.org", "Media", "DE").run() }
        assertEquals(true to null, outcome)
        // The rule list can update after the add's coroutine returns, so the test polls the state
        // instead of reading it at once.
        idleUntil { sites.uiState.value.rules.any { it.domain == "media.example.org" } }
        val added = sites.uiState.value.rules.filter { it.domain == "media.example.org" }
        assertEquals(listOf("Media"), added.map { it.groupName })
        // A rule added to a new group takes the group's name as its own name too.
        assertEquals(listOf("Media"), added.map { it.name })

        val connection = component.vpnConnectionProvider.obtain<VpnConnection>()
        assertTrue(routesThrough(awaitWithMainLooper { connection.buildConfig(profile) }.config!!, "proxy-de", "domain", "media.example.org"))
        // One added domain gives two route rules: the exact domain, and a domain_suffix with a
        // leading dot for its subdomains.
        assertTrue(routesThrough(awaitWithMainLooper { connection.buildConfig(profile) }.config!!, "proxy-de", "domain_suffix", ".media.example.org"))

        // Deleting one rule of a group that holds another deletes that rule alone.
        awaitWithMainLooper { AddGroupRuleCoroutine(sites, { _, _ -> }, "streams.example.net", "Media", "DE").run() }
        idleUntil { sites.uiState.value.rules.any { it.domain == "streams.example.net" } }
        // On a device where the VPN permission was granted, the VPN's stored start options follow the delete.
        // The add's own refresh (240 ms on) ends first, finding nothing stored.
        idleUntil(1_000) { false }
        val options = grantedStartOptions(connection, profile)
        // The selection is the snapshot taken right after the first add, so only the
        // media.example.org rule is named for deletion.
        awaitWithMainLooper { sites.deleteSelectedRules(sites.uiState.value.rules, added) }
        idleUntil { sites.uiState.value.rules.none { it.domain == "media.example.org" } }
        assertTrue(sites.uiState.value.rules.none { it.domain == "media.example.org" })
        val config = awaitWithMainLooper { connection.buildConfig(profile) }.config!!
        assertFalse(config.contains("media.example.org"))
        assertTrue(config.contains("streams.example.net"))
        // load() can return null before anything is stored; the safe call then yields null, which
        // is not false, so the wait goes on until a stored config lacks the domain.
        idleUntil { options.load()?.configJson?.contains("media.example.org") == false }
        assertFalse(options.load()!!.configJson.contains("media.example.org"))
        // Permission goes back off so that refreshes from the next delete store no options.
        deviceVpnPermission(connection, false)

        // Deleting every rule of a group deletes the group.
        val rest = sites.uiState.value.rules.filter { it.groupName == "Media" }
        // After the first delete, the group must hold exactly the second rule; the next delete
        // then empties it.
        assertEquals(listOf("streams.example.net"), rest.map { it.domain })
        awaitWithMainLooper { sites.deleteSelectedRules(sites.uiState.value.rules, rest) }
        idleUntil { sites.uiState.value.rules.none { it.groupName == "Media" } }
        assertTrue(sites.uiState.value.rules.none { it.groupName == "Media" })
        // With the group's last rule deleted, its domain also leaves the built config.
        assertFalse(awaitWithMainLooper { connection.buildConfig(profile) }.config!!.contains("streams.example.net"))
    }

    @Test
    fun aRuleSwitchedOffLeavesTheConfigAndAnEditedRuleRoutesItsNewDomain() {
        val component = appComponent()
        assertTrue(backend.signIn("toggle@example.org") is AuthSuccess)
        component.connectViewModelProvider.obtain<ConnectViewModel>().setCountry("de")
        val sites = component.proxySettingsViewModelProvider.obtain<ProxySettingsViewModel>()
        awaitWithMainLooper { AddGroupRuleCoroutine(sites, { _, _ -> }, "video.example.org", "Video", "DE").run() }
        idleUntil { sites.uiState.value.rules.any { it.domain == "video.example.org" } }
        // This is the snapshot from before any switch or edit; later lookups go by its id, because
        // the edit changes the domain.
        val rule = sites.uiState.value.rules.first { it.domain == "video.example.org" }
        val connection = component.vpnConnectionProvider.obtain<VpnConnection>()
        fun config() = awaitWithMainLooper { connection.buildConfig(profile) }.config!!
        // The add's own refresh of the connection (240 ms on) ends first, finding nothing stored, so
        // only the switch's refresh can change the stored options.
        idleUntil(1_000) { false }
        val options = grantedStartOptions(connection, profile)

        // Switching off triggers the connection refresh that the stored options are polled for
        // just below.
        awaitWithMainLooper { RuleStatusUpdater(sites, rule, false).run() }
        idleUntil { options.load()?.configJson?.contains("video.example.org") == false }
        assertFalse(options.load()!!.configJson.contains("video.example.org"))
        deviceVpnPermission(connection, false)
        idleUntil { sites.uiState.value.rules.any { it.id == rule.id && !it.enabled } }
        assertFalse(sites.uiState.value.rules.single { it.id == rule.id }.enabled)
        assertFalse(config().contains("video.example.org"))
        awaitWithMainLooper { RuleStatusUpdater(sites, rule, true).run() }
        idleUntil { sites.uiState.value.rules.any { it.id == rule.id && it.enabled } }
        assertTrue(config().contains("video.example.org"))
        // The switch-on's refresh finds no permission and ends; only the edit's refresh stores a config next.
        idleUntil(1_000) { false }
        // Permission is granted again only now, so the edit's refresh is the one that stores the
        // options checked at the end.
        deviceVpnPermission(connection, true)

        var outcome: Pair<Boolean, String?>? = null
        sites.setEditing(true)
        // The edit gives the same rule a new domain and country; "FR" is expected to route through
        // the "proxy-fr" outbound.
        awaitWithMainLooper { sites.saveRuleCoroutine(rule, "clips.example.org", "FR") { ok, message -> outcome = ok to message } }
        // A successful save ends editing mode, which was switched on just before the call.
        assertFalse(sites.uiState.value.isEditing)
        assertEquals(true to null, outcome)
        idleUntil { sites.uiState.value.rules.any { it.domain == "clips.example.org" } }
        assertTrue(sites.uiState.value.rules.any { it.domain == "clips.example.org" })
        val edited = config()
        assertTrue(edited.contains("clips.example.org"))
        assertFalse(edited.contains("video.example.org"))
        // The edited rule goes through its new country, and the stored start options follow the edit.
        assertTrue(routesThrough(edited, "proxy-fr", "domain", "clips.example.org"))
        // The stored options are written by a later refresh, so the test polls until they carry
        // the edited domain.
        idleUntil { options.load()?.configJson?.contains("clips.example.org") == true }
        assertTrue(routesThrough(options.load()!!.configJson, "proxy-fr", "domain", "clips.example.org"))
        deviceVpnPermission(connection, false)
    }

    @Test
    fun suggestedRulesNeedASessionAndFollowTheSearchText() {
        val component = appComponent()
        val suggestions = component.proxyRulesViewModelProvider.obtain<ProxyRulesViewModel>()
        // Signed out, the backend refuses the list and the sheet says so.
        idleUntil { !suggestions.uiState.value.isLoading && suggestions.uiState.value.errorMessage != null }
        assertTrue(suggestions.uiState.value.errorMessage != null && suggestions.uiState.value.suggestedRules.isEmpty())

        assertTrue(backend.signIn("suggest@example.org") is AuthSuccess)
        // The search text keeps its spaces in the state, yet the padded query still finds the
        // YouTube group with its two rules.
        suggestions.updateSearchText(" you ")
        // The search bar shows the text as typed, so a trailing space stays for the next word.
        assertEquals(" you ", suggestions.uiState.value.searchText)
        idleUntil { suggestions.uiState.value.suggestedRules.isNotEmpty() }
        assertEquals(null, suggestions.uiState.value.errorMessage)
        assertEquals(setOf("YouTube"), suggestions.uiState.value.suggestedRules.map { it.rule.groupName }.toSet())
        assertEquals(setOf("youtube.com", "googlevideo.com"), suggestions.uiState.value.suggestedRules.map { it.rule.ruleName }.toSet())
    }

    @Test
    fun anInstalledAppRoutedThroughACountryReachesTheConfig() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val launcher = android.content.ComponentName("org.example.chat", "org.example.chat.Main")
        // The shadow package manager gets an installed package with a launcher activity, so a
        // query for MAIN and LAUNCHER activities can find it.
        org.robolectric.Shadows.shadowOf(app.packageManager).apply {
            installPackage(android.content.pm.PackageInfo().apply {
                packageName = launcher.packageName
                applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = launcher.packageName; name = "Chat" }
            })
            addActivityIfNotPresent(launcher)
            addIntentFilterForActivity(launcher, android.content.IntentFilter(android.content.Intent.ACTION_MAIN).apply { addCategory(android.content.Intent.CATEGORY_LAUNCHER) })
        }
        val component = appComponent()
        assertTrue(backend.signIn("apps@example.org") is AuthSuccess)
        val rules = component.proxyRulesViewModelProvider.obtain<ProxyRulesViewModel>()
        // The installed app list loads asynchronously after the view model is obtained.
        idleUntil { rules.uiState.value.installedApps.any { it.packageName == launcher.packageName } }
        val chat = rules.uiState.value.installedApps.single { it.packageName == launcher.packageName }

        // On a device where the VPN permission was granted, the VPN's stored start options follow the change.
        val connection = component.vpnConnectionProvider.obtain<VpnConnection>()
        val options = grantedStartOptions(connection, profile)
        var outcome: Pair<Boolean, String?>? = null
        // The country is passed in lowercase here, and the route is still checked against the
        // "proxy-de" outbound.
        rules.addInstalledApp(chat, "de") { ok, message -> outcome = ok to message }
        idleUntil { outcome != null }

        assertEquals(true to null, outcome)
        idleUntil { rules.uiState.value.extraItems.any { it.packageName == launcher.packageName } }
        assertTrue(rules.uiState.value.extraItems.any { it.packageName == launcher.packageName })
        val config = awaitWithMainLooper { connection.buildConfig(profile) }.config!!
        assertTrue(config, config.contains(launcher.packageName))
        assertTrue(config, routesThrough(config, "proxy-de", "package_name", launcher.packageName))
        // orEmpty turns a missing stored config into an empty string, so the wait keeps polling
        // until the package name shows up.
        idleUntil { options.load()?.configJson.orEmpty().contains(launcher.packageName) }
        assertTrue(routesThrough(options.load()!!.configJson, "proxy-de", "package_name", launcher.packageName))
        deviceVpnPermission(connection, false)
    }

    @Test
    fun aRatingPromptThatFallsDueWhileAddingARuleShowsAtTheNextResume() {
        val component = appComponent()
        assertTrue(backend.signIn("rating@example.org") is AuthSuccess)
        val rating = component.ratingPromptManagerProvider.obtain<RatingPromptManager>()
        rating.prefs.edit().putInt("appLaunchCount", 4).putInt("rating.ruleEngagementCount", 5).commit()
        // With four launches recorded, this call leaves no prompt pending, even with five rule
        // engagements stored.
        rating.maybePrompt(null, false)
        assertFalse(rating.isPromptPending())
        // The engagements are reset and the launch count raised to five; the first add alone still
        // leaves no prompt pending.
        rating.prefs.edit().putInt("rating.ruleEngagementCount", 0).commit()
        rating.prefs.edit().putInt("appLaunchCount", 5).commit()
        val sites = component.proxySettingsViewModelProvider.obtain<ProxySettingsViewModel>()
        awaitWithMainLooper { AddGroupRuleCoroutine(sites, { _, _ -> }, "sport.example.org", "Sport", "DE").run() }
        assertFalse(rating.isPromptPending())
        awaitWithMainLooper { AddGroupRuleCoroutine(sites, { _, _ -> }, "news.example.org", "News", "DE").run() }
        // The second rule engagement made the prompt due with no activity at hand.
        assertTrue(rating.isPromptPending())

        // The flag is reset before the new activity is built, and its setup raises the launch
        // count from 5 to 6.
        com.torrivo.android.MainActivity.initialized.set(false)
        Robolectric.buildActivity(com.torrivo.android.MainActivity::class.java).setup()
        idleUntil { rating.prefs.getInt("appLaunchCount", 0) == 6 }
        assertEquals(6, rating.prefs.getInt("appLaunchCount", 0))

        idleUntil { !rating.isPromptPending() }
        assertFalse(rating.isPromptPending())
        // A shown prompt clears the pending state and stores a positive timestamp as its last
        // date.
        assertTrue(rating.prefs.getLong("rating.lastPromptDate", 0L) > 0L)
        // The prompt that showed records the app version it showed for.
        assertEquals(rating.getAppVersionName(), rating.prefs.getString("rating.lastPromptAppVersion", null))
        // Within 30 days no new prompt, even for a newer version; after 30 days none for the same version.
        rating.prefs.edit().putString("rating.lastPromptAppVersion", "0.0.1").commit()
        // The recorded version is older, but the last date is only moments ago, so no prompt falls
        // due.
        rating.maybePrompt(null, false)
        assertFalse(rating.isPromptPending())
        // The last date is moved back 31 days, 2,678,400,000 ms computed in Long through 31L,
        // while the recorded version matches the current one.
        rating.prefs.edit().putString("rating.lastPromptAppVersion", rating.getAppVersionName()).putLong("rating.lastPromptDate", System.currentTimeMillis() - 31L * 24 * 3600 * 1000).commit()
        rating.maybePrompt(null, false)
        assertFalse(rating.isPromptPending())
    }
}
