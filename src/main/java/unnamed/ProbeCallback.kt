package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** Resumes a waiting probe with true when the host answered 204 (no content), false otherwise. */
class ProbeCallback(private val continuation: CancellableContinuation<Boolean>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (continuation.isActive) continuation.resume(false)
    }

    override fun onResponse(call: Call, response: Response) {
        val reachable = response.use { it.code == 204 }
        if (continuation.isActive) continuation.resume(reachable)
    }
}
