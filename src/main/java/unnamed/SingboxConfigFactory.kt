/*
 * Turns the user's profile, feature-flag flows and proxy rules into a sing-box JSON configuration
 * string for a TUN-based VPN. buildRouteConfig reads the flags once and picks one of three
 * builders. The first is a full-tunnel layout whose route final is a country proxy. The second
 * proxies everything except listed hosts and packages, which go direct. The third sends only
 * listed hosts and packages through per-country proxies. Each builder loads session parameters,
 * assembles outbounds, route rules and a DnsPlan, and hands them to buildSingboxConfig, which adds
 * shared DNS rules, the tun inbound, rule sets and extra reject rules for HTTP proxy outbounds.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONObject
import java.net.URI
import java.net.URL
import java.util.Locale

/**
 * Holds no mutable state of its own, since all fields are read-only and constants live in the
 * companion, so every builder call re-reads flows and stores and reflects current preferences.
 * sessionStore, featureFlags and tagLoader feed the session. ruleSource, countryResolver and
 * apiClient feed server grouping.
 */
class SingboxConfigFactory(
    val ruleSource: ProxyRuleRepository,
    val featureFlags: AppPreferences,
    val sessionStore: DataStore,
    val countryResolver: AppLoader,
    val apiClient: CatalogRepository,
    val tagLoader: SessionRepository,
) {
    companion object {
        private const val TAG = "SingboxConfigFactory"
        /**
         * Addresses for the tun inbound, one IPv4 and one IPv6 block, both written into the
         * inbound's address array by buildSingboxConfig.
         */
        private const val INBOUND_ADDRESS_V4 = "172.19.0.1/30"
        private const val INBOUND_ADDRESS_V6 = "fdfe:dcba:9876::1/126"
        /**
         * Fallback proxy host named in the warning buildProxyOutbound logs when no token exists;
         * the same host literal is also written inline there.
         */
        private const val DEFAULT_DNS_HOST = "proxy.acmevpn.example"
        /**
         * Tag of the direct outbound, also the route final of the per-country and fallback
         * layouts, and a detour value that buildDnsServer omits.
         */
        private const val DEFAULT_OUTBOUND = "direct"
        /**
         * Country used when a code normalizes to empty, and for the extra proxy outbound added
         * when the region flag is on.
         */
        private const val DEFAULT_PROXY_COUNTRY = "US"
        /**
         * Plain DNS server used as the bootstrap resolver when the profile lists no non-blank DNS
         * server.
         */
        private const val DEFAULT_BOOTSTRAP_DNS = "8.8.8.8"
        /**
         * DoH URL used for the "remote" DNS server when the profile has none; buildDnsServer keeps
         * its path.
         */
        private const val DEFAULT_REMOTE_DNS_URL = "https://1.1.1.1/dns-query"
        /**
         * "local" is the system resolver, "system-local" a second system resolver tag defined only
         * by buildRemoteDnsServers, and "remote" the DoH server.
         */
        private const val DNS_TAG_REMOTE = "remote"
        private const val DNS_TAG_LOCAL_SYSTEM = "system-local"
        private const val DNS_TAG_LOCAL = "local"
        /**
         * Tag shared by the local adblock rule set, the route reject rule and the NXDOMAIN DNS
         * rule, so all three must use this same name.
         */
        private const val RULE_SET_TAG_ADBLOCK = "adblock"
        /**
         * Prefix for proxy outbound tags, e.g. proxyTag("de") gives "proxy-de", and for the
         * "proxy-resolver" bootstrap DNS tag.
         */
        private const val HTTP_PROXY_PREFIX = "proxy-"

        /**
         * IPv4 ranges routed direct, over TCP only, in the layout built by buildRemoteRuleConfig.
         */
        val DIRECT_IPV4_CIDRS = listOf("203.0.113.19/32", "100.64.0.0/10")
        /**
         * Loopback, private and link-local IPv4 ranges sent direct on any network by
         * buildRemoteRuleConfig, keeping local-network traffic off the proxy.
         */
        val PRIVATE_IPV4_CIDRS =
            listOf(
                "127.0.0.0/8",
                "10.0.0.0/8",
                "172.16.0.0/12",
                "192.168.0.0/16",
                "169.254.0.0/16",
            )
    }

    /**
     * Collects the token, port and rewarded countries that every builder passes to
     * buildProxyOutbound. While the "pendingSessionValidation" flag is set it throws
     * IllegalStateException through error(), so no config is built and the exception reaches
     * whoever called the builder.
     */
    suspend fun loadSessionParams(): ProxySession {
        val st = sessionStore.preferences()
        val isPending = st.getBoolean("pendingSessionValidation", false)
        if (isPending) {
            error("The AcmeVPN session is awaiting backend validation.")
        }
        // Prefers the stored access token and falls back to the first value of sessionFlow; blank
        // values count as missing on both sides, and a null result makes buildProxyOutbound use
        // its fallback host.
        val accessToken =
            sessionStore.accessToken()?.trim()?.takeIf { it.isNotEmpty() }
                ?: featureFlags.sessionFlow.first()?.trim()?.takeIf { it.isNotEmpty() }
        // Clamps the stored value into 1..999 before buildProxyUrl sees it, so 0 becomes 1 and
        // 1500 becomes 999.
        val port =
            featureFlags.serverFlow
                .first()
                .coerceIn(1, 999)
        // Codes in this set select ProxyTier.REWARDED in buildProxyOutbound, which looks them up
        // in uppercase, so only uppercase entries can match.
        val rewardedCountries = tagLoader.refreshSessions()
        return ProxySession(accessToken, port, rewardedCountries)
    }

    /**
     * Reads all flags, then dispatches. countrySplit is 1 only when deviceFlow is off and
     * regionFlow is on, and it becomes the builder's shuffleIp-style argument. In every builder
     * that argument adds a US proxy outbound when none exists and changes the DNS plan.
     */
    suspend fun buildRouteConfig(profile: ProfileSettings): String {
        // When true, every builder also uses a DNS plan holding only the local system server.
        val deviceOnly = featureFlags.deviceFlow.first()
        val countrySplit =
            if (deviceOnly) {
                0
            } else {
                if (featureFlags.regionFlow.first()) 1 else 0
            }
        val trackerFilter = featureFlags.blockListFlow.first()
        val whitelist = featureFlags.allowListFlow.first()
        val securePing = featureFlags.pinFlow.first()
        // Order matters: FULL_TUNNEL wins over the allow-list flag, so that mode with
        // allowListFlow true still goes to buildRemoteRuleConfig. trackerFilter and securePing are
        // not passed in full-tunnel mode.
        return when {
            profile.mode == TunnelMode.FULL_TUNNEL -> {
                val shuffleIp = countrySplit != 0
                buildRemoteRuleConfig(profile, shuffleIp, deviceOnly)
            }
            whitelist -> {
                val acceptClientCert = countrySplit != 0
                buildSplitTunnelConfig(profile, acceptClientCert, deviceOnly, trackerFilter)
            }
            else -> {
                val hasSecurePing = countrySplit != 0
                buildPerCountryConfig(profile, hasSecurePing, deviceOnly, trackerFilter, securePing)
            }
        }
    }

    /**
     * Builds a direct-by-default config with no host or package routing: only the direct outbound,
     * plus a US proxy when shuffleIp is set. It is reached from buildPerCountryConfig when no
     * server groups were loaded.
     */
    suspend fun buildFullTunnelConfig(
        profile: ProfileSettings,
        shuffleIp: Boolean,
        deviceOnly: Boolean,
    ): String {
        val session = loadSessionParams()
        // True when the profile has no DoH URL; then no catch-all remote DNS rule is added.
        val usePkaProfile = profile.dohServerUrl.isNullOrBlank()
        val outbounds = JSONArray()
        outbounds.put(buildDirectOutbound())

        // The US proxy is only added to outbounds; none of the route rules built below target it.
        if (shuffleIp) {
            outbounds.put(buildProxyOutbound(DEFAULT_PROXY_COUNTRY, session))
        }

        // 构建DNS配置
        val dnsPlan =
            when {
                // Device-only plan: a single local server and no extra rules; buildSingboxConfig
                // still adds its shared PTR, own-domain and adblock rules.
                deviceOnly ->
                    DnsPlan(
                        servers =
                            JSONArray()
                                .put(buildLocalDnsServer()),
                        rules = null,
                        finalServer = DNS_TAG_LOCAL,
                    )
                // With a DoH URL, a condition-less {server: remote} rule sends queries not caught
                // by earlier shared rules to the DoH server. Without one, they fall to the local
                // final server, though remote and proxy-resolver are still defined.
                shuffleIp -> {
                    val rules = JSONArray()
                    if (!usePkaProfile) {
                        rules.put(buildRemoteDnsServer())
                    }
                    DnsPlan(
                        servers =
                            buildLocalDnsServers(
                                resolveDohUrl(profile),
                                resolveDnsServer(profile),
                            ),
                        rules = rules,
                        finalServer = DNS_TAG_LOCAL,
                    )
                }
                else -> {
                    // With a DoH URL this yields the same plan as the branch above; without one,
                    // the server list holds only the local server.
                    val remoteTag = if (usePkaProfile) null else DNS_TAG_REMOTE
                    val rules = JSONArray()
                    if (remoteTag != null) {
                        rules.put(buildRemoteDnsServer())
                        DnsPlan(
                            servers =
                                buildLocalDnsServers(
                                    resolveDohUrl(profile),
                                    resolveDnsServer(profile),
                                ),
                            rules = rules,
                            finalServer = DNS_TAG_LOCAL,
                        )
                    } else {
                        DnsPlan(
                            servers =
                                JSONArray()
                                    .put(buildLocalDnsServer()),
                            rules = rules,
                            finalServer = DNS_TAG_LOCAL,
                        )
                    }
                }
            }

        // A non-null rule-set path enables the adblock route rule here, and as singboxOverride it
        // also adds the local rule set and the NXDOMAIN DNS rule.
        val adblockEnabled = getPrivateDnsServer(profile) != null

        return buildSingboxConfig(
            outbounds = outbounds,
            routeRules = buildSniffRules(adblockEnabled, null),
            routeFinal = DEFAULT_OUTBOUND,
            dnsPlan = dnsPlan,
            strictRoute = false,
            dnsLocalByCountry = null,
            remoteRuleSetUrls = null,
            singboxOverride = getPrivateDnsServer(profile),
        )
    }

    /**
     * Builds the layout where hosts and packages from every server group go direct and everything
     * else reaches the proxy for defaultCountry, which is the route final.
     */
    suspend fun buildSplitTunnelConfig(
        profile: ProfileSettings,
        shuffleIp: Boolean,
        deviceOnly: Boolean,
        trackerFilter: Boolean,
    ): String {
        val session = loadSessionParams()
        // True when the profile has a DoH URL; then a catch-all sends remaining DNS queries to
        // remote instead of using the per-host rules below.
        val wbDomainRule = !profile.dohServerUrl.isNullOrBlank()
        // A non-blank biometricFlow value overrides the profile country. For example, " fr " gives
        // "FR" and tag "proxy-fr"; a blank value falls back to profile.countryCode, and a blank
        // code to "US".
        val tempCountry = featureFlags.biometricFlow.first().trim().takeIf { it.isNotEmpty() }
        val defaultCountry = tempCountry?.let { normalizeCountryCode(it) } ?: normalizeCountryCode(profile.countryCode)
        val defaultTag = proxyTag(defaultCountry)

        val outbounds = JSONArray()
        outbounds.put(buildDirectOutbound())
        outbounds.put(buildProxyOutbound(defaultCountry, session))

        // Adds a US proxy only when shuffleIp is set and the default country is not already US, so
        // the "proxy-us" tag is never duplicated.
        val hasUs = defaultCountry.equals("US", ignoreCase = true)
        if (shuffleIp && !hasUs) {
            outbounds.put(buildProxyOutbound("US", session))
        }

        // 构建路由规则
        val routeRules = buildSniffRules(getPrivateDnsServer(profile) != null, null)

        // LinkedHashSets keep first-seen order and drop duplicates across countries, so each host,
        // suffix and package name appears once in the merged rules.
        val serverGroups = loadGroupedServers()
        val poolAllHosts = LinkedHashSet<String>()
        val pool24Hosts = LinkedHashSet<String>()
        val conventionalPorts = LinkedHashSet<String>()

        // Hosts of all countries are merged because every listed host goes to the same direct
        // outbound here.
        for (hosts in serverGroups.byCountry.values) {
            val rules = splitHosts(hosts, trackerFilter)
            poolAllHosts.addAll(rules.domains)
            pool24Hosts.addAll(rules.domainSuffixes)
        }
        // conventionalPorts collects the package names from outboundTags, which become a
        // package_name rule.
        for (tags in serverGroups.outboundTags.values) {
            conventionalPorts.addAll(tags)
        }

        // Both helpers return null for empty input, so an empty grouping adds no route rules and
        // all traffic goes to the proxy final.
        buildDomainRule(DomainRules(poolAllHosts.toList(), pool24Hosts.toList()), "direct", "outbound")?.let {
            routeRules.put(it)
        }
        buildPackageNameRule("direct", "outbound", conventionalPorts.toList())?.let {
            routeRules.put(it)
        }

        // 构建DNS配置
        val dnsPlan =
            when {
                deviceOnly ->
                    DnsPlan(
                        servers =
                            JSONArray()
                                .put(buildLocalDnsServer()),
                        rules = null,
                        finalServer = DNS_TAG_LOCAL,
                    )
                // Without a DoH URL, listed hosts and packages resolve through proxy-resolver, the
                // bootstrap server from buildLocalDnsServers, and other queries fall to local.
                shuffleIp -> {
                    val rules = JSONArray()
                    if (wbDomainRule) {
                        rules.put(buildRemoteDnsServer())
                    } else {
                        buildDomainRule(DomainRules(poolAllHosts.toList(), pool24Hosts.toList()), HTTP_PROXY_PREFIX + "resolver", "server")
                            ?.let {
                                rules.put(it)
                            }
                        buildPackageNameRule(HTTP_PROXY_PREFIX + "resolver", "server", conventionalPorts.toList())?.let {
                            rules.put(it)
                        }
                    }
                    DnsPlan(
                        servers = buildLocalDnsServers(resolveDohUrl(profile), resolveDnsServer(profile)),
                        rules = rules,
                        finalServer = DNS_TAG_LOCAL,
                    )
                }
                else -> {
                    // Same as the branch above, except listed hosts and packages resolve through
                    // the local system server.
                    val rules = JSONArray()
                    if (wbDomainRule) {
                        rules.put(buildRemoteDnsServer())
                    } else {
                        buildDomainRule(DomainRules(poolAllHosts.toList(), pool24Hosts.toList()), DNS_TAG_LOCAL, "server")
                            ?.let {
                                rules.put(it)
                            }
                        buildPackageNameRule(DNS_TAG_LOCAL, "server", conventionalPorts.toList())?.let {
                            rules.put(it)
                        }
                    }
                    DnsPlan(
                        servers = buildLocalDnsServers(resolveDohUrl(profile), resolveDnsServer(profile)),
                        rules = rules,
                        finalServer = DNS_TAG_LOCAL,
                    )
                }
            }

        // routeFinal is an HTTP proxy tag, so buildSingboxConfig appends catch-all UDP and IPv6
        // reject rules after these rules.
        return buildSingboxConfig(
            outbounds = outbounds,
            routeRules = routeRules,
            routeFinal = defaultTag,
            dnsPlan = dnsPlan,
            strictRoute = false,
            dnsLocalByCountry = null,
            remoteRuleSetUrls = null,
            singboxOverride = getPrivateDnsServer(profile),
        )
    }

    /**
     * Builds the layout used for TunnelMode.FULL_TUNNEL. All traffic not matched by a direct rule
     * goes to the selected country proxy, strict_route is on, and DNS defaults to the remote DoH
     * server detoured through a proxy.
     */
    suspend fun buildRemoteRuleConfig(
        profile: ProfileSettings,
        shuffleIp: Boolean,
        deviceOnly: Boolean,
    ): String {
        val session = loadSessionParams()
        val selectedCountry = normalizeCountryCode(profile.countryCode)
        val selectedTag = proxyTag(selectedCountry)

        val outbounds = JSONArray()
        outbounds.put(buildDirectOutbound())
        outbounds.put(buildProxyOutbound(selectedCountry, session))

        // The US outbound is needed when shuffleIp is set, because the remote DNS server and the
        // rule-set downloads below detour through "proxy-us".
        val hasUs = selectedCountry.equals("US", ignoreCase = true)
        if (shuffleIp && !hasUs) {
            outbounds.put(buildProxyOutbound("US", session))
        }

        val usTag = proxyTag("US")

        // 构建DNS配置
        val dnsPlan =
            when {
                deviceOnly ->
                    DnsPlan(
                        servers =
                            JSONArray()
                                .put(buildLocalDnsServer()),
                        rules = null,
                        finalServer = DNS_TAG_LOCAL,
                    )
                // With shuffleIp, remote DNS detours through the US proxy instead of the selected
                // one, and buildDnsRules adds the rule that sends DOMAIN rule-set names to
                // system-local.
                shuffleIp -> {
                    DnsPlan(
                        servers =
                            buildRemoteDnsServers(usTag, resolveDohUrl(profile), resolveDnsServer(profile)),
                        rules = buildDnsRules(shuffleIp),
                        finalServer = DNS_TAG_REMOTE,
                    )
                }
                else -> {
                    // Without shuffleIp, remote DNS detours through the selected country proxy,
                    // and buildDnsRules(false) only adds the predefined reply for HTTPS and SVCB
                    // queries.
                    DnsPlan(
                        servers =
                            buildRemoteDnsServers(selectedTag, resolveDohUrl(profile), resolveDnsServer(profile)),
                        rules = buildDnsRules(false),
                        finalServer = DNS_TAG_REMOTE,
                    )
                }
            }

        val adblockEnabled = getPrivateDnsServer(profile) != null

        // 构建路由规则
        val routeRules =
            JSONArray()
                .put(JSONObject().put("action", "sniff").put("timeout", "200ms"))
                .put(JSONObject().put("protocol", "dns").put("action", "hijack-dns"))
                .put(buildStunBlockRule())

        // The three rules above equal what buildSniffRules(false, null) returns. Adblock is
        // appended after them, so blocked names are rejected before any geo or CIDR rule.
        if (adblockEnabled) {
            routeRules.put(buildAdblockRule())
        }

        // Each catalog rule set sends its matching TCP traffic direct; its UDP traffic continues
        // to later rules or the proxy final.
        if (shuffleIp) {
            val geoRules = JSONArray()
            for (rs in RuleSetCatalog.entries) {
                geoRules.put(
                    JSONObject()
                        .put("rule_set", JSONArray().put(rs.tag))
                        .put("network", "tcp")
                        .put("outbound", DEFAULT_OUTBOUND),
                )
            }
            appendAll(routeRules, geoRules)
        }

        // DIRECT_IPV4_CIDRS go direct over TCP only, private ranges on any network; both come
        // after the geo rules.
        routeRules
            .put(
                JSONObject()
                    .put("ip_cidr", JSONArray(DIRECT_IPV4_CIDRS))
                    .put("network", "tcp")
                    .put("outbound", DEFAULT_OUTBOUND),
            ).put(
                JSONObject()
                    .put("ip_cidr", JSONArray(PRIVATE_IPV4_CIDRS))
                    .put("outbound", DEFAULT_OUTBOUND),
            )

        // Rule-set definitions exist only when the geo rules above reference them. Each is a
        // remote binary set downloaded through the US proxy, which is why that outbound is ensured
        // earlier.
        val remoteRuleSetUrls =
            if (shuffleIp) {
                JSONArray().apply {
                    for (rs in RuleSetCatalog.entries) {
                        put(
                            JSONObject()
                                .put("tag", rs.tag)
                                .put("type", "remote")
                                .put("format", "binary")
                                .put("url", rs.url)
                                .put("download_detour", usTag),
                        )
                    }
                }
            } else {
                null
            }

        // Here the final is a proxy tag and strictRoute is true, unlike the other layouts.
        return buildSingboxConfig(
            outbounds = outbounds,
            routeRules = routeRules,
            routeFinal = selectedTag,
            dnsPlan = dnsPlan,
            strictRoute = true,
            dnsLocalByCountry = null,
            remoteRuleSetUrls = remoteRuleSetUrls,
            singboxOverride = getPrivateDnsServer(profile),
        )
    }

    /**
     * Builds the layout where hosts and packages mapped to a country go through that country's
     * proxy and everything else goes direct. If nothing was grouped, it returns
     * buildFullTunnelConfig's result instead.
     */
    suspend fun buildPerCountryConfig(
        profile: ProfileSettings,
        shuffleIp: Boolean,
        deviceOnly: Boolean,
        trackerFilter: Boolean,
        securePing: Boolean,
    ): String {
        val session = loadSessionParams()
        val serverGroups = loadGroupedServers()
        // byCountry maps each country to raw rule domains; outboundTags maps countries to package
        // names used for package_name rules.
        val dnsLocalByCountry = serverGroups.byCountry
        val groupedTags = serverGroups.outboundTags

        // True when the profile has no DoH URL; then only country hosts and packages resolve
        // through remote, otherwise a catch-all sends all remaining queries there.
        val shouldUseRemoteFallback = profile.dohServerUrl.isNullOrBlank()

        // The fallback reloads session parameters, so loadSessionParams runs twice on this path.
        if (serverGroups.isEmpty) {
            return buildFullTunnelConfig(profile, shuffleIp, deviceOnly)
        }

        val outboundList = JSONArray().apply { put(buildDirectOutbound()) }
        // One proxy outbound per grouped country, in the order of serverGroups.countries, which
        // also orders the route rules below.
        serverGroups.countries.forEach { cc ->
            outboundList.put(
                buildProxyOutbound(
                    country = cc,
                    session,
                ),
            )
        }

        // The extra US proxy is only added when no grouped country equals "US" exactly.
        val finalHasUs = serverGroups.countries.any { it == "US" }
        if (shuffleIp && !finalHasUs) {
            outboundList.put(buildProxyOutbound(DEFAULT_PROXY_COUNTRY, session))
        }

        val adblockEnabled = getPrivateDnsServer(profile) != null
        val routeGeoRules = JSONArray()
        val allCountryHosts = LinkedHashSet<String>()
        val allCountrySuffixes = LinkedHashSet<String>()
        val allTagSet = LinkedHashSet<String>()

        // For each country, a domain rule and a package rule target proxyTag(cc), and the union of
        // hosts, suffixes and packages is kept for the DNS and fake-IP rules. Missing map entries
        // count as empty, so a country may yield no rules.
        serverGroups.countries.forEach { cc ->
            val hosts = dnsLocalByCountry[cc] ?: emptyList()
            val rules =
                splitHosts(hosts, trackerFilter)
            val tags = groupedTags[cc] ?: emptyList()
            buildDomainRule(rules, proxyTag(cc), "outbound")?.let { routeGeoRules.put(it) }
            buildPackageNameRule(proxyTag(cc), "outbound", tags)?.let { routeGeoRules.put(it) }
            allCountryHosts.addAll(rules.domains)
            allCountrySuffixes.addAll(rules.domainSuffixes)
            allTagSet.addAll(tags)
        }

        // With securePing, every collected host and suffix gets fake-IP answers to A queries in
        // buildSingboxConfig and is left out of the sniff rule in buildSniffRules.
        val fakeIpRules =
            if (securePing) {
                DomainRules(domains = allCountryHosts.toList(), domainSuffixes = allCountrySuffixes.toList())
            } else {
                null
            }

        // 构建DNS配置
        val dnsPlan =
            when {
                deviceOnly ->
                    DnsPlan(
                        servers =
                            JSONArray()
                                .put(buildLocalDnsServer()),
                        rules = null,
                        finalServer = DNS_TAG_LOCAL,
                    )
                // Without a DoH URL, country hosts and packages resolve through remote, which
                // buildLocalDnsServers defines with no detour, and other queries fall to local.
                // With a DoH URL, a catch-all sends everything remaining to remote.
                shuffleIp -> {
                    val dnsRules = JSONArray()
                    if (!shouldUseRemoteFallback) {
                        dnsRules.put(buildRemoteDnsServer())
                    } else {
                        buildDomainRule(DomainRules(allCountryHosts.toList(), allCountrySuffixes.toList()), DNS_TAG_REMOTE, "server")
                            ?.let {
                                dnsRules.put(it)
                            }
                        buildPackageNameRule(DNS_TAG_REMOTE, "server", allTagSet.toList())?.let {
                            dnsRules.put(it)
                        }
                    }
                    DnsPlan(
                        servers = buildLocalDnsServers(resolveDohUrl(profile), resolveDnsServer(profile)),
                        rules = dnsRules,
                        finalServer = DNS_TAG_LOCAL,
                    )
                }
                else -> {
                    // US is preferred when grouped, otherwise the first country. The value only
                    // chooses between plans: with no countries, a DoH URL gives the catch-all
                    // remote plan and no DoH URL gives a local-only plan.
                    val defaultCountry = if (finalHasUs) "US" else serverGroups.countries.firstOrNull()
                    if (defaultCountry == null) {
                        if (!shouldUseRemoteFallback) {
                            DnsPlan(
                                servers = buildLocalDnsServers(resolveDohUrl(profile), resolveDnsServer(profile)),
                                rules = JSONArray().put(buildRemoteDnsServer()),
                                finalServer = DNS_TAG_LOCAL,
                            )
                        } else {
                            DnsPlan(
                                servers =
                                    JSONArray()
                                        .put(buildLocalDnsServer()),
                                rules = null,
                                finalServer = DNS_TAG_LOCAL,
                            )
                        }
                    } else {
                        // Builds the same rules as the shuffleIp branch above.
                        val dnsRules = JSONArray()
                        if (!shouldUseRemoteFallback) {
                            dnsRules.put(buildRemoteDnsServer())
                        } else {
                            buildDomainRule(DomainRules(allCountryHosts.toList(), allCountrySuffixes.toList()), DNS_TAG_REMOTE, "server")
                                ?.let {
                                    dnsRules.put(it)
                                }
                            buildPackageNameRule(DNS_TAG_REMOTE, "server", allTagSet.toList())?.let {
                                dnsRules.put(it)
                            }
                        }
                        DnsPlan(
                            servers = buildLocalDnsServers(resolveDohUrl(profile), resolveDnsServer(profile)),
                            rules = dnsRules,
                            finalServer = DNS_TAG_LOCAL,
                        )
                    }
                }
            }

        // 构建路由规则
        val routeRules = buildSniffRules(adblockEnabled, fakeIpRules)
        // Country rules come after sniff, DNS hijack, the block rule and adblock, so those earlier
        // rules take precedence.
        appendAll(routeRules, routeGeoRules)

        // fakeIpRules is passed as dnsLocalByCountry, which enables the fakeip server. routeFinal
        // is direct, so no catch-all reject rules are appended.
        return buildSingboxConfig(
            outbounds = outboundList,
            routeRules = routeRules,
            routeFinal = DEFAULT_OUTBOUND,
            dnsPlan = dnsPlan,
            strictRoute = false,
            dnsLocalByCountry = fakeIpRules,
            remoteRuleSetUrls = null,
            singboxOverride = getPrivateDnsServer(profile),
        )
    }

    /**
     * Merges the builder's parts into the final JSON. Shared DNS rules come first: PTR replies,
     * the app's own domain, adblock, then fake-IP. The builder's rules follow, and sing-box
     * evaluates rules in order, so the shared ones take priority. Route rules that target HTTP
     * proxy outbounds get reject copies placed before them.
     */
    fun buildSingboxConfig(
        outbounds: JSONArray,
        routeRules: JSONArray,
        routeFinal: String,
        dnsPlan: DnsPlan,
        strictRoute: Boolean,
        dnsLocalByCountry: DomainRules?,
        remoteRuleSetUrls: JSONArray?,
        singboxOverride: String?,
    ): String {
        // Null parts of the plan fall back to a local-only server list, no extra rules, and the
        // "local" final.
        val servers =
            dnsPlan.servers ?: JSONArray().put(buildLocalDnsServer())

        val extraDnsRules = dnsPlan.rules ?: JSONArray()
        val defaultServer = dnsPlan.finalServer ?: DNS_TAG_LOCAL

        // Fake-IP is enabled only when at least one domain or suffix exists; an empty DomainRules
        // behaves like null.
        val hasFakeIpDomains =
            dnsLocalByCountry?.let { group ->
                group.domains.isNotEmpty() || group.domainSuffixes.isNotEmpty()
            } == true
        val fakeIpServer =
            JSONObject()
                .put("type", "fakeip")
                .put("tag", "fakeip")
                .put("inet4_range", "198.18.0.0/15")
        // JSONArray.put returns the same array, so this appends the fakeip server to the plan's
        // own servers array.
        val dnsServers = if (hasFakeIpDomains) servers.put(fakeIpServer) else servers
        // The A-query rule maps fake-IP domains to the fakeip server; a copy of it is made for
        // AAAA further down.
        val dnsGeoRules =
            if (hasFakeIpDomains) {
                JSONObject()
                    .put("query_type", JSONArray().put("A"))
                    .put("server", "fakeip")
                    .apply {
                        dnsLocalByCountry?.domains
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { put("domain", JSONArray(it)) }
                        dnsLocalByCountry?.domainSuffixes
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { put("domain_suffix", JSONArray(it)) }
                    }
            } else {
                null
            }
        // The first tag present wins. buildLocalDnsServers yields local, remote and
        // proxy-resolver, so "proxy-resolver" is chosen. buildRemoteDnsServers includes
        // bootstrap-dns, so that tag is chosen. A local-only list gives "local", and the plan's
        // final server is the fallback.
        val preferredResolvers =
            listOf(
                "bootstrap-dns",
                "proxy-resolver",
                DNS_TAG_LOCAL,
            )
        val availableTags = dnsServers.collectTags()
        val resolvedLocalServer =
            preferredResolvers.firstOrNull { it in availableTags }
                ?: defaultServer

        // The presence of the rule-set path is the only switch for the adblock DNS rule and the
        // local rule set.
        val adblockEnabled = singboxOverride != null
        val dnsRules = JSONArray()
        // Reverse-lookup queries for the in-addr.arpa and ip6.arpa zones get a predefined reply
        // and never reach a server.
        dnsRules.put(
            JSONObject()
                .put("query_type", JSONArray().put("PTR"))
                .put("domain_suffix", JSONArray().put(".in-addr.arpa").put(".ip6.arpa"))
                .put("action", "predefined"),
        )
        // The app's own domain, exact and as a suffix, always resolves through
        // resolvedLocalServer, ahead of the adblock and catch-all rules.
        dnsRules.put(buildDomainSuffixDnsRule(resolvedLocalServer, true))
        dnsRules.put(buildDomainSuffixDnsRule(resolvedLocalServer, false))
        // Names in the adblock rule set get an NXDOMAIN reply.
        if (adblockEnabled) {
            val adblockDnsRule =
                JSONObject()
                    .put("rule_set", JSONArray().put(RULE_SET_TAG_ADBLOCK))
                    .put("action", "predefined")
                    .put("rcode", "NXDOMAIN")
            dnsRules.put(adblockDnsRule)
        }
        // The AAAA copy is placed before the A rule and answers AAAA queries for fake-IP domains
        // with a predefined reply; the fakeip server only has an IPv4 range. Parsing the JSON text
        // yields a separate object, so removing "server" leaves the A rule intact.
        dnsGeoRules?.let {
            val aaaaRecord =
                JSONObject(it.toString()).apply {
                    remove("server")
                    put("query_type", JSONArray().put("AAAA"))
                    put("action", "predefined")
                }
            dnsRules.put(aaaaRecord)
            dnsRules.put(it)
        }
        // Builder-specific rules go last, after all shared rules.
        appendAll(dnsRules, extraDnsRules)

        // Collects tags of outbounds whose type is "http"; the direct outbound never qualifies.
        val proxyOutboundTags = mutableSetOf<String>()
        for (i in 0 until outbounds.length()) {
            val obj = outbounds.optJSONObject(i) ?: continue
            val type = obj.optString("type")
            val tag = obj.optString("tag")
            if (type == "http" && tag.isNotBlank()) {
                proxyOutboundTags.add(tag)
            }
        }

        // With HTTP outbounds present, the rules are rebuilt. For example, {domain:[d],
        // outbound:"proxy-de"} with no network becomes a UDP reject copy, then a TCP reject copy
        // with ip_version 6, then the original. UDP and IPv6 traffic to d is therefore refused
        // before the original can send it to the HTTP proxy.
        val orderedRouteRules =
            if (proxyOutboundTags.isEmpty()) {
                routeRules
            } else {
                JSONArray().apply {
                    for (i in 0 until routeRules.length()) {
                        val rule = routeRules.getJSONObject(i)
                        val target = rule.optString("outbound")
                        if (target.isNotBlank() && target in proxyOutboundTags) {
                            // A rule with no network field matches both UDP and TCP, per
                            // matchesNetwork.
                            if (matchesNetwork("udp", rule)) {
                                put(copyRuleForNetwork(rule, "udp", null))
                            }
                            // The TCP copy is made only when isIpv6Rule says the rule may match
                            // IPv6; an ip_cidr list holding only IPv4 entries gets no copy.
                            if (matchesNetwork("tcp", rule) && isIpv6Rule(rule)) {
                                put(copyRuleForNetwork(rule, "tcp", 6))
                            }
                        }
                        // The original rule is always kept, after its reject copies.
                        put(rule)
                    }
                    // When the final itself is an HTTP proxy, trailing rules reject all remaining
                    // UDP and IPv6 traffic before it reaches the final.
                    if (routeFinal in proxyOutboundTags) {
                        put(JSONObject().put("network", "udp").put("action", "reject"))
                        put(JSONObject().put("ip_version", 6).put("action", "reject"))
                    }
                }
            }

        // The final is the plan's finalServer, not resolvedLocalServer, and ipv4_only applies to
        // every query.
        val dnsObj =
            JSONObject()
                .put("servers", dnsServers)
                .put("rules", dnsRules)
                .put("final", defaultServer)
                .put("strategy", "ipv4_only")
                .put("disable_cache", false)
                .put("disable_expire", false)

        // The tun inbound carries both addresses, auto_route and the builder's strict_route; the
        // route's default_domain_resolver is the "local" DNS server.
        return JSONObject()
            .put("log", JSONObject().put("disabled", true))
            .put("dns", dnsObj)
            .put(
                "inbounds",
                JSONArray().put(
                    JSONObject()
                        .put("type", "tun")
                        .put("tag", "tun-in")
                        .put("address", JSONArray().put(INBOUND_ADDRESS_V4).put(INBOUND_ADDRESS_V6))
                        .put("auto_route", true)
                        .put("strict_route", strictRoute)
                        .put("stack", "system")
                        .put("endpoint_independent_nat", false),
                ),
            ).put("outbounds", outbounds)
            .put(
                "route",
                JSONObject()
                    .put("rules", orderedRouteRules)
                    .put("final", routeFinal)
                    .put(
                        "default_domain_resolver",
                        JSONObject().put("server", "local"),
                    ).put("auto_detect_interface", true)
                    .apply {
                        // The local adblock set comes first, then any remote sets; the rule_set
                        // key is written only when at least one set exists.
                        val ruleSets = JSONArray()
                        singboxOverride?.let {
                            ruleSets.put(
                                JSONObject()
                                    .put("tag", RULE_SET_TAG_ADBLOCK)
                                    .put("type", "local")
                                    .put("format", "binary")
                                    .put("path", it),
                            )
                        }
                        remoteRuleSetUrls?.let { appendAll(ruleSets, it) }
                        if (ruleSets.length() > 0) {
                            put("rule_set", ruleSets)
                        }
                    },
            ).toString()
    }

    /**
     * Builds the opening route rules shared by most builders: sniff, DNS hijack, the block rule
     * and, when enabled, the adblock reject.
     */
    fun buildSniffRules(
        adblockEnabled: Boolean,
        fakeIpRules: DomainRules?,
    ): JSONArray {
        val sniffRule = JSONObject().put("action", "sniff").put("timeout", "200ms")
        // With fake-IP domains, invert makes the sniff action apply only to connections that match
        // none of those domains or suffixes; with empty lists the rule stays unconditional.
        fakeIpRules?.let {
            if (it.domains.isNotEmpty() || it.domainSuffixes.isNotEmpty()) {
                if (it.domains.isNotEmpty()) {
                    sniffRule.put("domain", JSONArray(it.domains))
                }
                if (it.domainSuffixes.isNotEmpty()) {
                    sniffRule.put("domain_suffix", JSONArray(it.domainSuffixes))
                }
                sniffRule.put("invert", true)
            }
        }
        // The order is fixed: sniff first, so later domain rules can see sniffed names, then DNS
        // hijack, then the block rule, then adblock.
        return JSONArray()
            .put(sniffRule)
            .put(JSONObject().put("protocol", "dns").put("action", "hijack-dns"))
            .put(buildStunBlockRule())
            .apply {
                if (adblockEnabled) {
                    put(buildAdblockRule())
                }
            }
    }

    /**
     * Rejects traffic matched by the adblock rule set unless it is the app's own domain or one of
     * its subdomains. The two inverted subrules keep that domain reachable even if the set lists
     * it, and no_drop is set on the reject.
     */
    fun buildAdblockRule(): JSONObject =
        JSONObject()
            .put("type", "logical")
            .put("mode", "and")
            .put(
                "rules",
                JSONArray()
                    .put(JSONObject().put("rule_set", JSONArray().put(RULE_SET_TAG_ADBLOCK)))
                    .put(
                        JSONObject()
                            .put("domain", JSONArray().put("acmevpn.example"))
                            .put("invert", true),
                    ).put(
                        JSONObject()
                            .put("domain_suffix", JSONArray().put(".acmevpn.example"))
                            .put("invert", true),
                    ),
            ).put("action", "reject")
            .put("method", "default")
            .put("no_drop", true)

    /**
     * Rejects any connection to port 853 or any connection detected as STUN; either subrule is
     * enough.
     */
    fun buildStunBlockRule(): JSONObject =
        JSONObject()
            .put("type", "logical")
            .put("mode", "or")
            .put(
                "rules",
                JSONArray()
                    .put(JSONObject().put("port", 853))
                    .put(JSONObject().put("protocol", "stun")),
            ).put("action", "reject")

    /**
     * For example, ["", " x "] skips the blank entry and returns "x"; an empty or all-blank list
     * gives DEFAULT_BOOTSTRAP_DNS.
     */
    fun resolveDnsServer(profile: ProfileSettings): String =
        profile.dnsServers
            .firstOrNull { it.isNotBlank() }
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?: DEFAULT_BOOTSTRAP_DNS

    /**
     * Returns the trimmed profile URL, or DEFAULT_REMOTE_DNS_URL when it is null or blank.
     * Builders check dohServerUrl separately to choose DNS rules, so the default URL still serves
     * the remote server.
     */
    fun resolveDohUrl(profile: ProfileSettings): String =
        profile.dohServerUrl
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?: DEFAULT_REMOTE_DNS_URL

    /**
     * Returns the trimmed adblock rule-set path only when ad blocking is on and the path is
     * non-blank. Every builder uses its non-null result as the adblock switch and as the local
     * rule-set path.
     */
    fun getPrivateDnsServer(profile: ProfileSettings): String? =
        if (profile.adBlockingEnabled) {
            profile.adBlockRuleSetPath?.trim()?.takeIf { it.isNotEmpty() }
        } else {
            null
        }

    // 将DNS查询交给远程服务器的规则
    fun buildRemoteDnsServer(): JSONObject = JSONObject().put("server", DNS_TAG_REMOTE)

    // 根据地址构建DNS服务器（支持 URI、host:port 和 local）
    fun buildDnsServer(
        tag: String,
        address: String,
        detour: String? = null,
        resolver: String? = null,
        strategy: String? = null,
    ): JSONObject {
        val sanitized = address.trim()
        // The literal "local" yields a type-only local server; any other address is parsed as a
        // URI first.
        val endpoint =
            if (sanitized == DNS_TAG_LOCAL) {
                DnsEndpoint("local")
            } else {
                val parsed =
                    runCatching { URI(sanitized) }.getOrNull()
                val scheme = parsed?.scheme
                val host = parsed?.host
                when {
                    parsed != null && scheme != null && !host.isNullOrBlank() -> {
                        val normalizedScheme = scheme.lowercase(Locale.US)
                        val type =
                            when (normalizedScheme) {
                                "tls", "tcp", "udp", "https", "h3", "http3", "quic" ->
                                    when (normalizedScheme) {
                                        "h3", "http3" -> "http3"
                                        else -> normalizedScheme
                                    }
                                else -> "udp"
                            }
                        // URI.port is -1 when absent, so server_port is then omitted.
                        val port = parsed.port.takeIf { it > 0 }
                        val path =
                            if (type == "https" || type == "http3") {
                                val basePath =
                                    parsed.rawPath
                                        ?.takeIf { it.isNotBlank() && it != "/" }
                                        ?: "/dns-query"
                                parsed.rawQuery
                                    ?.takeIf { it.isNotBlank() }
                                    ?.let { "$basePath?$it" }
                                    ?: basePath
                            } else {
                                null
                            }
                        DnsEndpoint(type, parsed.host, port, path)
                    }
                    else ->
                        sanitized.count { it == ':' }
                            .takeIf { it == 1 }
                            ?.let {
                                // Reached when parsing fails or yields no scheme or host. Exactly
                                // one colon means host:port, so "h:5353" gives udp h port 5353. A
                                // non-numeric port, an empty host, or zero or several colons, as
                                // in a bare IPv6 literal, use the whole string as a udp server.
                                val hostPart = sanitized.substringBefore(':').trim()
                                val portPart = sanitized.substringAfter(':').trim().toIntOrNull()
                                if (hostPart.isNotEmpty() && portPart != null) {
                                    DnsEndpoint("udp", hostPart, portPart)
                                } else {
                                    null
                                }
                            } ?: DnsEndpoint("udp", sanitized)
                }
            }

        return JSONObject()
            .put("tag", tag)
            .put("type", endpoint.type)
            .apply {
                endpoint.host?.let { put("server", it) }
                endpoint.port?.let { put("server_port", it) }
                endpoint.path?.let { put("path", it) }
                // A blank detour, or "direct" in any case, is left out.
                detour?.takeIf { it.isNotBlank() && !it.equals(DEFAULT_OUTBOUND, ignoreCase = true) }?.let {
                    put("detour", it)
                }
                // With a strategy, domain_resolver becomes an object holding server and strategy;
                // otherwise it is just the tag string. A blank resolver writes nothing.
                resolver?.takeIf { it.isNotBlank() }?.let { resolverTag ->
                    if (strategy?.isNotBlank() == true) {
                        put(
                            "domain_resolver",
                            JSONObject()
                                .put("server", resolverTag)
                                .put("strategy", strategy),
                        )
                    } else {
                        put("domain_resolver", resolverTag)
                    }
                }
            }
    }

    // 创建本地系统DNS服务器
    fun buildLocalDnsServer(): JSONObject =
        buildDnsServer(
            tag = DNS_TAG_LOCAL,
            address = DNS_TAG_LOCAL,
        )

    // 创建本地DNS服务器组（用于分割隧道模式）
    fun buildLocalDnsServers(
        remoteUrl: String,
        bootstrapDns: String,
    ): JSONArray =
        JSONArray()
            .put(buildLocalDnsServer())
            .put(
                buildDnsServer(
                    tag = DNS_TAG_REMOTE,
                    address = remoteUrl,
                    resolver = HTTP_PROXY_PREFIX + "resolver",
                ),
            ).put(buildDnsServer(tag = HTTP_PROXY_PREFIX + "resolver", address = bootstrapDns))

    // 创建远程DNS服务器组（用于全隧道模式）
    fun buildRemoteDnsServers(
        remoteCountryTag: String,
        remoteDnsUrl: String,
        bootstrapDns: String,
    ): JSONArray =
        JSONArray()
            .put(buildLocalDnsServer())
            .put(
                buildDnsServer(
                    tag = DNS_TAG_LOCAL_SYSTEM,
                    address = DNS_TAG_LOCAL,
                ),
            ).put(
                buildDnsServer(
                    tag = "remote",
                    address = remoteDnsUrl,
                    detour = remoteCountryTag,
                    resolver = "bootstrap-dns",
                    strategy = "ipv4_only",
                ),
            ).put(
                buildDnsServer(
                    tag = "bootstrap-dns",
                    address = bootstrapDns,
                ),
            )

    // 本应用自身域名的DNS规则
    fun buildDomainSuffixDnsRule(
        resolverTag: String,
        exactMatch: Boolean,
    ): JSONObject =
        JSONObject()
            .put(
                if (exactMatch) "domain" else "domain_suffix",
                JSONArray().put(if (exactMatch) "acmevpn.example" else ".acmevpn.example"),
            ).put("server", resolverTag)

    /**
     * Extra DNS rules for the full-tunnel layout; HTTPS and SVCB record queries always get a
     * predefined reply instead of reaching a server.
     */
    fun buildDnsRules(shuffleIp: Boolean): JSONArray {
        val extraDnsRules = JSONArray()

        extraDnsRules.put(
            JSONObject()
                .put("query_type", JSONArray().put("HTTPS").put("SVCB"))
                .put("action", "predefined"),
        )

        // 启用时，DOMAIN 规则集中的域名交给 system-local 解析
        if (shuffleIp) {
            // Names in the DOMAIN rule set resolve through system-local. That rule set is only
            // declared when the same flag is on in buildRemoteRuleConfig, so both must stay tied
            // to shuffleIp.
            val jsonObject =
                JSONObject()
                    .put("rule_set", JSONArray().put(RuleSetCatalog.DOMAIN.tag))
                    .put("server", DNS_TAG_LOCAL_SYSTEM)
            extraDnsRules.put(jsonObject)
        }
        return extraDnsRules
    }

    /**
     * The single direct outbound; its tag is the DEFAULT_OUTBOUND that routes, finals and detour
     * checks refer to.
     */
    fun buildDirectOutbound(): JSONObject =
        JSONObject()
            .put("type", "direct")
            .put("tag", DEFAULT_OUTBOUND)

    /**
     * Builds an HTTP proxy outbound over TLS, tagged proxyTag(country), with the TLS server_name
     * equal to the chosen server. The token only influences which host and port buildProxyUrl
     * yields; it is not written into the outbound.
     */
    fun buildProxyOutbound(
        country: String,
        session: ProxySession,
    ): JSONObject {
        val normalized = normalizeCountryCode(country)
        val token =
            session.accessToken
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
        // A missing or blank token logs a warning and returns an outbound to the fixed fallback
        // host on port 443.
        if (token == null) {
            Log.w(
                TAG,
                "Missing AcmeVPN user access token for proxy-$normalized, falling back to $DEFAULT_DNS_HOST",
            )
            return JSONObject()
                .put("type", "http")
                .put("tag", proxyTag(normalized))
                .put("server", "proxy.acmevpn.example")
                .put("server_port", 443)
                .put("domain_resolver", "local")
                .put(
                    "tls",
                    JSONObject()
                        .put("enabled", true)
                        .put("server_name", "proxy.acmevpn.example"),
                )
        }
        // Chooses ProxyTier.REWARDED when rewardedCountries contains the uppercase code and
        // STANDARD otherwise; the code is passed lowercase.
        val rawEndpoint = buildProxyUrl(normalized.lowercase(Locale.US), token, session.port, if (session.rewardedCountries.contains(normalized.uppercase(Locale.US))) ProxyTier.REWARDED else ProxyTier.STANDARD)
        // An unparsable URL or a blank host falls back to the fixed host; URL.port is -1 when
        // absent, which becomes 443.
        val endpoint = runCatching { URL(rawEndpoint) }.getOrNull()
        val endpointHost = endpoint?.host
        val server = endpointHost?.takeIf { it.isNotBlank() } ?: "proxy.acmevpn.example"
        val port = endpoint?.port?.takeIf { it > 0 } ?: 443
        return JSONObject()
            .put("type", "http")
            .put("tag", proxyTag(normalized))
            .put("server", server)
            .put("server_port", port)
            .put("domain_resolver", "local")
            .put(
                "tls",
                JSONObject()
                    .put("enabled", true)
                    .put("server_name", server),
            )
    }

    /**
     * 加载代理规则和应用包列表，并按国家分组
     *
     * 规则加载失败时按空列表处理
     */
    suspend fun loadGroupedServers(): ServerGroups {
        val rules =
            runCatching { ruleSource.getProxyRules() }.getOrDefault(emptyList())

        // 按国家分组
        val byCountry = LinkedHashMap<String, MutableList<String>>()
        // Only active rules with a non-null countryFor result are grouped. Domains keep rule order
        // and duplicates stay here; splitHosts drops them later.
        rules
            .asSequence()
            .filter { rule -> rule.isActive }
            .mapNotNull { rule -> countryResolver.countryFor(rule)?.let { it to rule.domain } }
            .forEach { (country, domain) ->
                byCountry.getOrPut(country) { ArrayList() }.add(domain)
            }
        // Country entries from rules and from managed packages are merged, then grouped into the
        // package map that ServerGroups holds beside byCountry.
        val requestedCountries =
            RouteEntries.fromRules(rules) { rule -> countryResolver.countryFor(rule) }
        // Only the first package list emitted by the flow is used.
        val managedServers =
            apiClient.packageStore
                .first()
        val mergedServers =
            RouteEntries.merge(
                requestedCountries + RouteEntries.fromPackages(managedServers) { pkg -> countryResolver.countryForPackage(pkg) },
            )
        return ServerGroups(RouteEntries.group(mergedServers), byCountry)
    }

    /**
     * For example, " de " gives "DE", and an empty or blank input gives DEFAULT_PROXY_COUNTRY.
     */
    fun normalizeCountryCode(country: String): String = country.trim().uppercase(Locale.US).takeIf { it.isNotEmpty() } ?: DEFAULT_PROXY_COUNTRY

    /**
     * For example, " De " gives "proxy-de" and "" gives "proxy-us", matching the tags
     * buildProxyOutbound writes.
     */
    fun proxyTag(country: String): String = HTTP_PROXY_PREFIX + normalizeCountryCode(country).lowercase(Locale.US)

    fun splitHosts(
        hosts: List<String>,
        trackerFilter: Boolean,
    ): DomainRules {
        val domains = LinkedHashSet<String>()
        val suffixes = LinkedHashSet<String>()
        hosts.forEach { server ->
            val host = extractHost(server) ?: return@forEach
            // A suffix is added only for a host's first occurrence; with trackerFilter on no
            // suffixes exist, so subdomains are not matched.
            if (domains.add(host) && !trackerFilter) {
                suffixes.add(".$host")
            }
        }
        return DomainRules(domains.toList(), suffixes.toList())
    }

    fun extractHost(input: String): String? {
        val trimmed = input.trim().lowercase(Locale.US)
        if (trimmed.isEmpty()) return null
        // Input without "://" is kept whole.
        val withoutScheme = trimmed.substringAfter("://", trimmed)
        val host =
            withoutScheme
                .substringBefore("/")
                .substringBefore("?")
                .substringBefore("#")
                .substringBefore(":")
                .trim()
                .trim('.')
        return host.takeIf { it.isNotEmpty() && !IpAddresses.isIp(it) }
    }

    fun buildDomainRule(
        rules: DomainRules,
        outboundTag: String,
        targetKey: String = "outbound",
    ): JSONObject? {
        // Returns null when both lists are empty so callers can skip the rule; otherwise targetKey
        // ("outbound" in routes, "server" in DNS) points at the tag.
        if (rules.domains.isEmpty() && rules.domainSuffixes.isEmpty()) return null
        return JSONObject()
            .put(targetKey, outboundTag)
            .apply {
                if (rules.domains.isNotEmpty()) {
                    put("domain", JSONArray(rules.domains))
                }
                if (rules.domainSuffixes.isNotEmpty()) {
                    put("domain_suffix", JSONArray(rules.domainSuffixes))
                }
            }
    }

    /**
     * For example, [" b", "a", "b", ""] gives package_name ["a", "b"], and an all-blank list
     * returns null.
     */
    fun buildPackageNameRule(
        outboundTag: String,
        targetKey: String,
        tags: List<String>,
    ): JSONObject? {
        val normalizedTags = tags.map { it.trim() }
        val normalized =
            normalizedTags
                .filter { it.isNotEmpty() }
                .distinct()
                .sorted()
        if (normalized.isEmpty()) return null
        return JSONObject()
            .put(targetKey, outboundTag)
            .put("package_name", JSONArray(normalized))
    }

    fun copyRuleForNetwork(
        source: JSONObject,
        network: String,
        ipVersion: Int?,
    ): JSONObject {
        // Copies the rule through its JSON text, then turns the copy into a reject for one
        // network, replacing any network value and optionally setting ip_version.
        val copied = JSONObject(source.toString())
        copied.remove("outbound")
        copied.put("network", network)
        if (ipVersion != null) {
            copied.put("ip_version", ipVersion)
        }
        copied.put("action", "reject")
        return copied
    }

    /**
     * Decides whether a rule may match IPv6 traffic. An explicit ip_version decides it, and domain
     * or rule-set matchers count as IPv6-capable. An ip_cidr counts only when an entry contains
     * ":", and anything else, such as a package-name rule, also counts as IPv6.
     */
    fun isIpv6Rule(rule: JSONObject): Boolean {
        val ipVersionValue = rule.opt("ip_version")
        // An ip_version of any other type falls through to the checks below.
        when (ipVersionValue) {
            is Number -> return ipVersionValue.toInt() == 6
            is String -> return ipVersionValue == "6"
        }
        if (rule.has("domain") || rule.has("domain_suffix") || rule.has("domain_keyword") || rule.has("domain_regex") || rule.has("rule_set")) {
            return true
        }
        val ipCidr = rule.opt("ip_cidr")
        when (ipCidr) {
            is String -> return ipCidr.contains(":")
            is JSONArray -> return (0 until ipCidr.length())
                .any { ipCidr.optString(it).contains(":") }
        }
        return true
    }

    fun matchesNetwork(
        target: String,
        rule: JSONObject,
    ): Boolean {
        val networkValue = rule.opt("network")
        if (networkValue is String) {
            return networkValue == target
        }
        if (networkValue is JSONArray) {
            return (0 until networkValue.length()).any { index ->
                networkValue.optString(index) == target
            }
        }
        // A missing network, or one that is neither a string nor an array, matches every target.
        return true
    }

    /**
     * Appends every element of source to target in order; source itself is left unchanged.
     */
    fun appendAll(
        target: JSONArray,
        source: JSONArray,
    ) {
        for (i in 0 until source.length()) {
            target.put(source.get(i))
        }
    }

    /**
     * 收集DNS服务器数组中的所有标签
     */
    private fun JSONArray.collectTags(): Set<String> =
        buildSet {
            // Non-object entries and blank tags are skipped, and duplicate tags collapse in the
            // set.
            for (i in 0 until length()) {
                val obj = optJSONObject(i) ?: continue
                val tag = obj.optString("tag")
                if (tag.isNotBlank()) add(tag)
            }
        }
}
