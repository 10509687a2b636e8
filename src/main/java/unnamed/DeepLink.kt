package unnamed

import android.net.Uri

/** A sign-in deep link: the temporary auth [token] and the browser sign-in [attempt] it answers. */
data class DeepLink(
    val token: String,
    val attempt: ActivationAttempt,
)

/**
 * Reads the link that the browser sign-in page opens when it is done. Like the page's own address,
 * it carries its values in the fragment (query parameters are read too):
 * `android_state` (the state the app sent) and `token` (the temporary auth token).
 * A link without both, or with a state that is not the pending one, gives null.
 */
class DeepLinkParser(private val pendingAuth: PendingAuthHolder) {
    fun parse(uri: Uri): DeepLink? {
        val state = parameter(uri, STATE)
        val token = parameter(uri, TOKEN)
        if (state.isNullOrBlank() || token.isNullOrBlank()) return null
        val pending = pendingAuth.consume(state) ?: return null
        return DeepLink(token, pending.attempt)
    }

    private fun parameter(uri: Uri, name: String): String? {
        val fragment = uri.encodedFragment
        if (!fragment.isNullOrEmpty()) {
            val fromFragment = Uri.parse("?$fragment").getQueryParameter(name)
            if (fromFragment != null) return fromFragment.trim()
        }
        return if (uri.isHierarchical) uri.getQueryParameter(name)?.trim() else null
    }

    private companion object {
        const val STATE = "android_state"
        const val TOKEN = "token"
    }
}
