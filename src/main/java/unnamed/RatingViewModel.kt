package unnamed

import android.app.Activity
import androidx.lifecycle.ViewModel

/**
 * The rating prompt's view model: holds the app-wide [ratingManager] that the settings action
 * asks for a prompt (maybePrompt with force), and shows a prompt that fell due while no activity
 * was at hand.
 */
class RatingViewModel(@JvmField val ratingManager: RatingPromptManager) : ViewModel() {
    /** Shows a prompt that maybePrompt left pending, if its conditions still hold. */
    fun showPendingPrompt(activity: Activity) {
        if (ratingManager.isPromptPending()) {
            ratingManager.maybePrompt(activity, false)
        }
    }
}
