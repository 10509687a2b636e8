/*
 * Shows a floating action mode over the host view, suspends until the session's signal await
 * returns, then tears the mode down. Two ActionItemHandler instances, built with modes 0 and 1,
 * feed a default callback that the host may wrap. The mode starts directly when the current looper
 * is the view's looper; otherwise a runnable, cached on the host, is posted to the view.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode

internal class ActionModeController(
    private val host: ActionModeHost,
    private val dataProvider: DataProvider
) {
    suspend fun invoke() {
        val session = ModeSession()
        val itemActivator = ActionItemHandler(host, dataProvider, 0)
        val stateListener = ActionItemHandler(host, dataProvider, 1)
        val defaultCallback = ActionModeCallback(session, itemActivator, stateListener, host.view)
        val callback = host.callbackWrapper?.invoke(defaultCallback) ?: defaultCallback

        // startActionMode must run on the view's thread; callers may be off the main thread.
        val onViewThread =
            Looper.myLooper() == host.view.handler?.looper
        if (onViewThread) {
            val actionMode =
                host.view.startActionMode(ModeCallbackAdapter(callback), ActionMode.TYPE_FLOATING)
            if (actionMode != null) {
                host.actionMode = actionMode
            } else {
                // A null mode means the view declined, so this returns without awaiting and
                // without the cleanup below.
                return
            }
        } else {
            val modeRunnable =
                host.runnable ?: ModeRunnable(host, callback, session, 0).also { host.runnable = it }
            host.view.post(modeRunnable)
        }
        try {
            session.signal.await()
        } finally {
            host.tracker.release()
            host.actionMode?.finish()
            host.runnable?.let { host.view.removeCallbacks(it) }
            host.actionMode = null
        }
    }
}
