package unnamed

/**
 * The region rule sets that SingboxConfigFactory adds when the region split is on: each one routes
 * its TCP traffic direct, is fetched as a remote binary rule set through the US proxy, and names in
 * DOMAIN resolve through the system-local DNS server.
 *
 * Nothing in the code gives these sets' addresses: DOMAIN is the one the factory names, IP is the
 * region's address ranges beside it, and both sit on the app's public file host next to the ad-block
 * rule set. The backend stand-in does not serve them yet.
 */
enum class RuleSetCatalog(val tag: String, val url: String) {
    DOMAIN("region-domain", "https://public.files.example/rulesets/region-domain.srs"),
    IP("region-ip", "https://public.files.example/rulesets/region-ip.srs"),
}
