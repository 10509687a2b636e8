package unnamed

/**
 * The proxy countries of a config (SingboxConfigFactory.loadGroupedServers): for each country the
 * app packages routed through it (outboundTags) and the rule domains routed through it
 * (byCountry). Countries keep the order they were first seen in.
 */
class ServerGroups(
    val outboundTags: Map<String, List<String>>,
    val byCountry: Map<String, List<String>>,
) {
    /** Every country that has packages or domains. */
    val countries: List<String> = (outboundTags.keys + byCountry.keys).distinct()

    val isEmpty: Boolean get() = countries.isEmpty()
}
