package unnamed

import com.torrivo.android.MainActivity
import kotlin.coroutines.Continuation

/**
 * Throws ClassCastException if sessionState is not a VpnConnection.
 */
suspend fun MainActivity.authConnectCoroutine() {
    (sessionState as VpnConnection).syncState()
}

/** [authConnectCoroutine] as the block MainActivity launches on every resume. */
class AuthConnectCoroutine(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : CoroutineBlock() {
    override suspend fun run() = activity.authConnectCoroutine()
}
