package unnamed

/**
 * What the start-up paywall (StartupPaywallCoroutine) waits for: nothing may block it ([isBlocked]), and each of
 * f..k must hold. The first commit names these six only by their letters; the compose root (PaywallHost) gives
 * them, in this order: f an account is signed in, g its tier is known, h it is a free account, i the served flags
 * show the purchase UI, j the Play Store is on the device, k the first-run tutorial is over.
 */
class StartupConditions(
    private val blocked: Boolean,
    val f: Boolean,
    val g: Boolean,
    val h: Boolean,
    val i: Boolean,
    val j: Boolean,
    val k: Boolean,
) {
    /** Something covers the screen (a dialog or overlay over the main tabs): an auto-opened paywall gives way. */
    fun isBlocked(): Boolean = blocked
}
