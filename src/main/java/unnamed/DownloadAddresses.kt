package unnamed

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** The address of a filter list download, and of each redirect hop, as OkHttp requests it. */
object DownloadAddresses {
    /** Trims the address and parses it as an http or https URL; anything else is an invalid address. */
    fun normalize(address: String): HttpUrl =
        address.trim().toHttpUrlOrNull() ?: throw FilterException(FilterError.INVALID_URL)
}
