package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.pullToRefreshIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The pull-to-refresh pieces of the sites screen (FilterBarKt.showPullToRefresh and
 * showRefreshIndicator), on material3's pull-to-refresh: the threshold, the modifier that turns a
 * pull past it into a refresh, the indicator box that follows the pull, and its spinner.
 */
@OptIn(ExperimentalMaterial3Api::class)
object RefreshIndicatorDefaults {
    /** How far (dp) the list must be pulled to refresh: material3's positional threshold. */
    @JvmField val pullThreshold: Float = PullToRefreshDefaults.PositionalThreshold.value

    /** Modifier.pullToRefresh: a pull past threshold (dp) calls onRefresh while enabled. */
    @JvmStatic
    fun pullToRefresh(
        modifier: Modifier,
        isRefreshing: Boolean,
        onRefresh: Function0<*>,
        enabled: Boolean,
        state: PullToRefreshState,
        threshold: Float
    ): Modifier = modifier.pullToRefresh(isRefreshing, state, enabled, threshold.dp) { onRefresh() }

    /**
     * The indicator box: a round container that moves down with the pull (up to maxDistance dp)
     * and stays while refreshing, holding content. A null shape takes material3's default.
     */
    @Composable
    fun Indicator(
        state: PullToRefreshState,
        isRefreshing: Boolean,
        modifier: Modifier,
        maxDistance: Float,
        shape: Shape?,
        containerColor: Long,
        elevation: Float,
        content: @Composable BoxScope.() -> Unit
    ) {
        Box(
            modifier = modifier
                .size(RefreshSizes.indicatorSize.dp)
                .pullToRefreshIndicator(
                    state = state,
                    isRefreshing = isRefreshing,
                    threshold = maxDistance.dp,
                    shape = shape ?: PullToRefreshDefaults.shape,
                    containerColor = Color(containerColor.toULong()),
                    elevation = elevation.dp
                ),
            contentAlignment = Alignment.Center,
            content = content
        )
    }

    /** The spinner: turning while refreshing, otherwise filled as far as the list is pulled. */
    @Composable
    fun Spinner(fraction: Float, refreshing: Boolean) {
        val color = PullToRefreshDefaults.indicatorColor
        if (refreshing) {
            CircularProgressIndicator(modifier = Modifier.size(16.dp), color = color, strokeWidth = 2.5.dp)
        } else {
            CircularProgressIndicator(
                progress = { fraction },
                modifier = Modifier.size(16.dp),
                color = color,
                strokeWidth = 2.5.dp
            )
        }
    }
}
