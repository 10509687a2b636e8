/*
 * Wraps a cl6 node as both an rf1 and a continuation. Most rf1 calls forward straight to the node,
 * while R and b0 divide or multiply by node.a(). Resuming first calls node.K.l with this object
 * under the node.L lock, then resumes the outer continuation. The class also packs a centring
 * offset from the node's sizes. It runs tasks alongside a TimeoutWatcher launched in node.F0(),
 * which is cancelled when the task ends.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resumeWithException
import kotlin.math.max

class ScopedDensity(
    layout: cl6,
    continuation: CancellableContinuation<Any?>
) : rf1, Continuation<Any?> {

    private val node: cl6 = layout
    private val outerContinuation: CancellableContinuation<Any?> = continuation
    /**
     * Set by withDispatcher; runWithTimeout fails it with tv4 when given a non-positive time.
     */
    private var pendingContinuation: CancellableContinuation<Any?>? = null
    /**
     * Starts as sv4.Main and is replaced on each withDispatcher call.
     */
    private var dispatcher: sv4 = sv4.Main
    override val context: CoroutineContext = nv1.c

    override fun I(f: Float): Long {
        return this.node.I(f)
    }

    override fun O(i: Int): Float {
        return this.node.O(i)
    }

    override fun R(f: Float): Float {
        return f / this.node.a()
    }

    override fun W(): Float {
        return this.node.W()
    }

    override fun a(): Float {
        return this.node.a()
    }

    override fun b0(f: Float): Float {
        return this.node.a() * f
    }

    override fun m0(f: Float): Int {
        return this.node.m0(f)
    }

    override fun s(f: Float): Long {
        return this.node.s(f)
    }

    override fun s0(l: Long): Long {
        return this.node.s0(l)
    }

    override fun t(l: Long): Long {
        return this.node.t(l)
    }

    override fun v0(l: Long): Float {
        return this.node.v0(l)
    }

    override fun x(l: Long): Float {
        return this.node.x(l)
    }

    override fun resumeWith(result: Result<Any?>) {
        synchronized(node.L) {
            // The node.K call runs under the lock and before the outer resume, so it has finished
            // by the time the outer caller continues.
            node.K.l(this)
        }
        outerContinuation.resumeWith(result)
    }

    suspend fun withDispatcher(d: sv4): Any? {
        // The block stores the continuation without resuming it, so the caller stays suspended
        // until pendingContinuation is resumed elsewhere or cancelled.
        return suspendCancellableCoroutine { continuation ->
            this.dispatcher = d
            this.pendingContinuation = continuation
        }
    }

    // Half of the difference between the converted size and the measured size on each axis,
    // packed as two float bit patterns into one Long.
    fun centerOffset(): Long {
        val spacing = node.s0(ze1.F(node).Q.d())
        val measured = node.O
        // Example: spacing floats 100 and 60 with measured 80 and 60 give horizontal (100 - 80) /
        // 2 = 10 and vertical 0. A measured size larger than the spacing clamps to 0 rather than
        // going negative.
        val horizontal = max(0f, Float.fromBits((spacing shr 32).toInt()) - (measured shr 32).toInt()) / 2f
        val vertical = max(0f, Float.fromBits((spacing and 0xFFFFFFFFL).toInt()) - (measured and 0xFFFFFFFFL).toInt()) / 2f
        // Masking the low half keeps its bits from sign-extending over the high half.
        val packedIndices = (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xFFFFFFFFL)
        return packedIndices
    }

    fun sizeInfo(): xg7 {
        return ze1.F(node).Q
    }

    suspend fun runWithTimeout(time: Long, task: suspend (ScopedDensity) -> Any?): Any? {
        // A non-positive time fails any pending continuation with tv4 but does not return early;
        // the task below still runs.
        if (time <= 0L) {
            pendingContinuation?.resumeWithException(tv4(time))
        }
        // The watcher receives this object, and the finally block cancels it with ig0.s whether
        // the task returns or throws.
        val job = node.F0().launch { TimeoutWatcher(time, this@ScopedDensity)() }
        try {
            return task(this)
        } finally {
            job.cancel(ig0.s)
        }
    }

    suspend fun runWithTimeoutOrNull(time: Long, task: suspend (ScopedDensity) -> Any?): Any? {
        return try {
            runWithTimeout(time, task)
        } catch (timeout: tv4) {
            null
        }
    }

    companion object {
        suspend fun awaitOnMain(scope: ScopedDensity): Any? {
            // Suspends through withDispatcher with sv4.Main as the new dispatcher.
            val d = sv4.Main
            return scope.withDispatcher(d)
        }
    }
}
