package unnamed

/** The three values combined upstream (servers present, URL, fetch support), as a Triple. */
private typealias ProviderPair = Triple<Any?, Any?, Any?>

class ValidityCheckCoroutine {
    suspend operator fun invoke(input: ProviderPair): Boolean {
        val hasServers = input.first as Boolean
        val hasUrl = input.second as String?
        val supportsFetch = input.third as Boolean
        // Valid when a URL is present, or when there are no servers but fetching is supported.
        return hasUrl != null || (!hasServers && supportsFetch)
    }
}
