package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Where Retrofit delivers callbacks on Android: the main thread. */
class PlatformHelper private constructor() {
    private val mainThread by lazy { Handler(Looper.getMainLooper()) }

    fun defaultCallbackExecutor(): Executor = Executor { mainThread.post(it) }

    companion object {
        @JvmField val CURRENT = PlatformHelper()
    }
}
