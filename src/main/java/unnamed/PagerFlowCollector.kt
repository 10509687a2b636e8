/*
 * Keeps the connection dock visible only while the list on the current page is scrolled to its
 * top; snapshotFlow re-reads the page and scroll state whenever they change, and
 * distinctUntilChanged drops repeated values.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Derives the connection dock visibility from the pager and list states and applies each
 * distinct value.
 */
internal suspend fun CoroutineScope.collectPager(
    pagerState: PagerState,
    vpnListState: LazyListState,
    sitesListState: LazyListState,
    isConnectionDockVisible: MutableState<Boolean>
) {
    
    snapshotFlow {
        // Page 0 reads the VPN list, and every other page reads the sites list.
        val listState = if (pagerState.currentPage == 0) vpnListState else sitesListState
        listState.firstVisibleItemIndex == 0
    }
        .distinctUntilChanged()
        .collectLatest { visible ->
            isConnectionDockVisible.value = visible
        }
}
