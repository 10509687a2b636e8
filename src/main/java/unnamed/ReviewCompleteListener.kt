package unnamed

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Completes RatingPromptManager's review request: once Play hands back a [ReviewInfo], the
 * in-app review flow is launched over [activity]. A failed request shows nothing; Play decides by
 * itself whether the flow is shown at all. [kind] is the caller's tag (2 for the rating prompt).
 */
class ReviewCompleteListener(
    private val manager: ReviewManager,
    @JvmField val kind: Int,
    private val activity: Activity,
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (!task.isSuccessful) return
        manager.launchReviewFlow(activity, task.result)
    }
}
