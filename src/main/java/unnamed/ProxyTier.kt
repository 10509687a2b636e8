package unnamed

/** Which proxy pool a country's outbound uses: REWARDED for countries the user unlocked with a rewarded ad. */
enum class ProxyTier {
    STANDARD,
    REWARDED,
}
