package unnamed

import androidx.core.splashscreen.SplashScreen
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps the splash screen on screen while the start is pending; the content builder clears the
 * shared flag once the first content is ready.
 */
class StartCallback(@JvmField val startPending: AtomicBoolean) : SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean = startPending.get()
}
