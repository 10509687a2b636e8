package unnamed

import android.app.Activity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/**
 * The start's splash screen: [initialize] installs the core-splashscreen SplashScreen on the
 * activity (to be called before the activity's own onCreate work), [setCallback] keeps it shown
 * while the condition holds, [setStyle] takes over its exit. Below API 31 the library draws the
 * splash itself from the activity's theme.
 */
open class EdgeToEdgeBase(@JvmField val activity: Activity) {
    private var splashScreen: SplashScreen? = null

    fun initialize() {
        splashScreen = activity.installSplashScreen()
    }

    fun setCallback(condition: SplashScreen.KeepOnScreenCondition) {
        installed().setKeepOnScreenCondition(condition)
    }

    fun setStyle(listener: SplashScreen.OnExitAnimationListener) {
        installed().setOnExitAnimationListener(listener)
    }

    private fun installed(): SplashScreen =
        splashScreen ?: throw IllegalStateException("initialize() must be called before the splash screen is configured")
}
