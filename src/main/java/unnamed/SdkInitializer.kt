package unnamed

import android.content.Context
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer

/**
 * Initializes, at process start, the libraries that need the application context before the app
 * uses them: WorkManager (the ad-block rule-set work is scheduled at start-up). It goes through
 * androidx.startup, so a library already initialized by its start-up provider is not initialized
 * twice.
 */
object SdkInitializer {
    fun init(context: Context) {
        AppInitializer.getInstance(context).initializeComponent(WorkManagerInitializer::class.java)
    }
}
