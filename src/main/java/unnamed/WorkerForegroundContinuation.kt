package unnamed

import android.os.Build

suspend fun xn7.worker(worker: xv3, foregroundUpdater: l92): Any? {
    val context = b
    val params = a
    val taskExecutor = e
    // Expedited work is run in the foreground on API levels below 31
    if (params.q && Build.VERSION.SDK_INT < 31) {
        // From API 31 up, this branch is skipped whatever params.q holds.
        val dispatcher = taskExecutor.d
        g53.c0(vj1.y(dispatcher), km7(worker, params, foregroundUpdater, context, null))
    }
    hy3.e().a(
        yn7.a,
        "Starting work for " + a.c
    )
    val startWork = worker.startWork()
    return yn7.a(startWork, worker)
}
