package unnamed

import kotlinx.coroutines.CoroutineScope

/** The coroutine of the settings' ad-blocking switch: stores it and has the connection follow. */
class AdBlockingSwitch(private val connect: ConnectViewModel, private val on: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        connect.setAdBlocking(on)
    }
}
