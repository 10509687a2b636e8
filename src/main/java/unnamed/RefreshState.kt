package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.saveable.Saver

/**
 * The pull-to-refresh state of the sites screen (FilterBarKt.showPullToRefresh): how far the list
 * has been pulled, as a fraction of the refresh threshold (1 = threshold reached), animated by the
 * material3 pull-to-refresh modifier through the PullToRefreshState calls. progress reads the
 * current fraction for the indicator. SAVER keeps the fraction across recreation.
 */
@OptIn(ExperimentalMaterial3Api::class)
class RefreshState(initialFraction: Float = 0f) : PullToRefreshState {
    private val anim = Animatable(initialFraction)

    @JvmField val progress = RefreshProgress(anim)

    override val distanceFraction: Float
        get() = anim.value

    override val isAnimating: Boolean
        get() = anim.isRunning

    override suspend fun animateToThreshold() {
        anim.animateTo(1f)
    }

    override suspend fun animateToHidden() {
        anim.animateTo(0f)
    }

    override suspend fun snapTo(targetValue: Float) {
        anim.snapTo(targetValue)
    }

    companion object {
        @JvmField
        val SAVER: Saver<RefreshState, Float> = Saver(
            save = { it.distanceFraction },
            restore = { RefreshState(it) }
        )
    }
}

/** The pulled fraction of a RefreshState as the indicator reads it. */
class RefreshProgress(private val anim: Animatable<Float, AnimationVector1D>) {
    /** The current fraction (0 hidden, 1 at the threshold, more while pulled further). */
    fun current(): Float = anim.value
}
