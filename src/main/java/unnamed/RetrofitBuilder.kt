package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrl

/** Parses a base URL into a [RetrofitConfig], on its own or relative to [base]. */
class RetrofitBuilder {
    private var config: RetrofitConfig? = null

    /** Throws IllegalArgumentException for an address that is not an http or https URL. */
    fun parse(base: RetrofitConfig?, input: String): RetrofitBuilder {
        val url = if (base == null) {
            input.toHttpUrl()
        } else {
            requireNotNull(base.url.resolve(input)) { "Invalid URL: $input" }
        }
        config = RetrofitConfig(url)
        return this
    }

    fun build(): RetrofitConfig = checkNotNull(config) { "no URL parsed" }
}
