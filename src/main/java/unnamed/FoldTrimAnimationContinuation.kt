package unnamed

import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.AnimatedValue as vn
import unnamed.FoldTrimCalls as o07
import unnamed.FoldTrimCalls as r14
import unnamed.FoldTrimCalls as rc1
import unnamed.ScreenStates.ha4

suspend fun CoroutineScope.reference(
    selected: Boolean,
    foldProgress: vn,
    trimProgress: vn,
    previousSelected: ha4<Boolean>
) {
    // Animate only when the item has just become selected
    val v = selected && !previousSelected.value
    // Stored before branching, so the next call compares against this selection.
    previousSelected.value = selected
    if (!v) {
        // Without a fresh selection, both progress values snap to zero.
        foldProgress.f(0.0f)
        trimProgress.f(0.0f)
    } else {
        foldProgress.f(1.0f)
        trimProgress.f(1.0f)
        val f = g53.S(
            this, null, null, TrimProgressAnimation(trimProgress, null),
            3
        )
        val gq = rc1.W(TrimProgressReader(trimProgress, 0))
        o07.I(gq, TrimProgressCondition(2, null))
        val iz = r14.P(
            r14.L(220f),
            2,
            ConnectionHubComposables.emphasizedEasing
        )
        // Fold returns to zero using the spec built from 220 and foldEasing.
        foldProgress.c(0.0f, iz)
        // Reached only after the fold call returns.
        f.W()
    }
}

/** The body's Animatable calls: f snaps to a value, c animates to it with a spec. */
private suspend fun vn.f(value: Float) = snapTo(value)

private suspend fun vn.c(target: Float, spec: AnimationSpec<Float>) = animateTo(target, spec)

/** The body's wait for its trim job (join). */
private suspend fun Job.W() = join()
