/*
 * Holds four collaborators from construction and hands them, unchanged and in this order, to one
 * suspending call.
 */
package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker

/** 在约束跟踪下运行委托 worker 并返回其结果。 */
class ConstraintTrackingStep(
    private val worker: ConstraintTrackingWorker,
    private val delegate: xv3,
    private val workConstraintsTracker: dm7,
    private val workSpec: dn7
) {
    /**
     * The call's result is passed back untyped.
     */
    suspend fun run(): Any =
        ConstraintTrackingWorker.b(worker, delegate, workConstraintsTracker, workSpec)
}
