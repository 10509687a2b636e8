package unnamed

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] with the status once MobileAds initialization completes. [kind] names the
 * caller's variant of the listener; the callers pass 1, initialization from the ads start-up.
 */
class InitializationCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val kind: Int
) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        // The SDK answers once; the check keeps a cancelled waiter from being resumed.
        if (continuation.isActive) continuation.resume(status)
    }
}
