package unnamed

import android.app.Activity

/**
 * The splash screen from API 31 on, where the platform draws it (android.window.SplashScreen):
 * SplashScreen.installSplashScreen picks the library's API 31 implementation itself, so this
 * adds nothing to [EdgeToEdgeBase].
 */
class EdgeToEdgeApi30(activity: Activity) : EdgeToEdgeBase(activity)
