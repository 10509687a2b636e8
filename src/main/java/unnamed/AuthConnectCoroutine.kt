package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.torrivo.android.MainActivity

/**
 * Throws ClassCastException if sessionState is not a VpnConnection.
 */
suspend fun MainActivity.authConnectCoroutine() {
    (sessionState as VpnConnection).syncState()
}

/**
 * The suspend block that Java launches (`new AuthConnectCoroutine(..., null)`), running the function above
 * as a coroutine; the trailing continuation is the one a compiled suspend lambda is built with.
 */
class AuthConnectCoroutine(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.authConnectCoroutine()
}
