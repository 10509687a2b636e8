package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The page a user's swipe on the hub pager is committing to, or null: while the user drags away from the page the
 * swipe started on (the pager's target page has passed the threshold to another page), and the mode haptic has not
 * played yet for this swipe.
 */
internal fun swipeCommitIntent(
    pagerState: PagerState,
    userSwipeStartPage: MutableState<Int?>,
    userSwipeAwaitingSettlement: MutableState<Boolean>,
    pagerDragInProgress: MutableState<Boolean>,
    modeCommitHapticPlayed: MutableState<Boolean>,
): Int? {
    val startPage = userSwipeStartPage.value ?: return null
    if (!pagerDragInProgress.value || !userSwipeAwaitingSettlement.value || modeCommitHapticPlayed.value) return null
    val target = pagerState.targetPage
    return if (target != startPage) target else null
}

/**
 * Plays the mode haptic (the given HapticFeedbackConstants value) once a swipe commits to another page, and marks it
 * played so that the page-change handler does not play it again when the pager settles.
 */
internal class HapticCollector(
    private val haptic: HapticController,
    private val feedbackConstant: Int,
    private val modeCommitHapticPlayed: MutableState<Boolean>,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        if (value == null || modeCommitHapticPlayed.value) return
        haptic.perform(feedbackConstant)
        modeCommitHapticPlayed.value = true
    }
}
