package unnamed

import okhttp3.HttpUrl

/** A parsed base URL for [RestAdapter]; its [pathSegments] tell whether it ends in a slash. */
class RetrofitConfig(@JvmField val url: HttpUrl) {
    @JvmField val pathSegments: List<String> = url.pathSegments

    override fun toString(): String = url.toString()
}
