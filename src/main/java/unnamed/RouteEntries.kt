package unnamed

/**
 * Routing entries of a config: a country, with the app package routed through it or none (an
 * entry that only asks for the country's outbound, as a proxy rule does).
 */
object RouteEntries {
    data class Entry(val country: String, val packageName: String?)

    /** One country entry per rule whose country resolves; the rules' domains go elsewhere. */
    fun <R> fromRules(rules: List<R>, countryOf: (R) -> String?): List<Entry> =
        rules.mapNotNull { rule -> countryOf(rule)?.let { Entry(it, null) } }

    /** One entry per package whose country resolves. */
    fun fromPackages(packages: List<PackageEntry>, countryOf: (PackageEntry) -> String?): List<Entry> =
        packages.mapNotNull { pkg -> countryOf(pkg)?.let { Entry(it, pkg.packageName) } }

    /**
     * Blank countries dropped and names trimmed; the first of equal entries is kept. Country codes
     * stay as the resolver gave them, so they match the keys of the rule domains.
     */
    fun merge(entries: List<Entry>): List<Entry> =
        entries.mapNotNull { entry ->
            val country = entry.country.trim()
            if (country.isEmpty()) null else Entry(country, entry.packageName?.trim()?.takeIf { it.isNotEmpty() })
        }.distinct()

    /** Package names per country, in first-seen order; a country without packages maps to an empty list. */
    fun group(entries: List<Entry>): Map<String, List<String>> {
        val grouped = LinkedHashMap<String, MutableList<String>>()
        for (entry in entries) {
            val names = grouped.getOrPut(entry.country) { ArrayList() }
            entry.packageName?.let { if (it !in names) names.add(it) }
        }
        return grouped
    }
}
