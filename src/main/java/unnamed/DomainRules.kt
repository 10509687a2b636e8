package unnamed

/** Host names a rule matches: whole names ("domain") and suffixes ("domain_suffix", with a leading dot). */
data class DomainRules(
    val domains: List<String>,
    val domainSuffixes: List<String>,
)
