package unnamed

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicBoolean

/*
 * The listeners of FilterBarKt2.registerDrawListener: a refresh that waits for the view's next drawn frame
 * (pendingState holds "waiting"; once a frame is drawn it goes false) and the handles that take them off again.
 */

/** What registerDrawListener registered, to take it off again. */
interface ListenerHandle {
    fun remove()
}

/** Whether the waiting refresh was started; registerDrawListener's caller keeps it. */
class ListenerGuard {
    @JvmField val started = AtomicBoolean()
}

/** The refresh waiting for a frame: it is no longer waiting (kind 0 posted to the view, 1 a frame-commit callback). */
class RefreshAction(private val pendingState: MutableState<Boolean>, @JvmField val kind: Int) : Runnable {
    override fun run() {
        pendingState.value = false
    }
}

/** Nothing was registered (kind 3): nothing to take off. */
class EmptyHandle(@JvmField val kind: Int) : ListenerHandle {
    override fun remove() {}
}

/** The frame-commit callback, taken off the observer while it is alive. */
class FrameCallbackHandle(private val observer: ViewTreeObserver, private val callback: Runnable) : ListenerHandle {
    override fun remove() {
        if (observer.isAlive) observer.unregisterFrameCommitCallback(callback)
    }
}

/** On the view's first draw the refresh stops waiting; the listener takes itself off after that draw. */
class DrawListener(private val view: View, private val observer: ViewTreeObserver, private val pendingState: MutableState<Boolean>) :
    ViewTreeObserver.OnDrawListener {
    override fun onDraw() {
        // A draw listener can't be removed while the draw runs.
        view.post {
            if (observer.isAlive) observer.removeOnDrawListener(this)
            pendingState.value = false
        }
    }
}

/** The draw listener (kind 2), taken off the observer while it is alive. */
class ViewTreeHandle(private val observer: ViewTreeObserver, @JvmField val kind: Int, private val listener: ViewTreeObserver.OnDrawListener) : ListenerHandle {
    override fun remove() {
        if (observer.isAlive) observer.removeOnDrawListener(listener)
    }
}
