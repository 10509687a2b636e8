/*
 * Lets Java code call LazyRow, LazyColumn and rememberSaveable with positional arguments. Each
 * list function replaces a null argument with the value Compose would use by default, then
 * forwards everything, including the content builder, to the Compose list. The composable
 * defaults, rememberLazyListState and ScrollableDefaults.flingBehavior, are called only when their
 * argument is null. rememberSaveable spreads its inputs as keys, so init runs again whenever any
 * input changes.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Lazy lists and rememberSaveable as Java code calls them. The lists take their arguments in the
 * order the screens pass them: modifier, state, contentPadding, arrangement, cross-axis
 * alignment, flingBehavior, userScrollEnabled, an unused slot, content; null means the default.
 */
object ListComposables {
    /**
     * Each nullable parameter stands for a Compose default. userScrollEnabled has no null form, so
     * callers always pass it explicitly.
     */
    @JvmStatic
    @Composable
    fun lazyRow(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        horizontalArrangement: Arrangement.Horizontal?,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        unused: Any?,
        content: (LazyListScope) -> Unit,
    ) {
        // A null state makes LazyRow remember its own LazyListState at this call site. The scroll
        // position then survives recomposition, but the caller cannot read or drive it.
        LazyRow(
            modifier = modifier ?: Modifier,
            state = state ?: rememberLazyListState(),
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
            verticalAlignment = verticalAlignment ?: Alignment.Top,
            flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
            userScrollEnabled = userScrollEnabled,
            content = content,
        )
    }

    /**
     * Mirrors lazyRow with the axes swapped: the arrangement is vertical and defaults to Top, and
     * the alignment is horizontal and defaults to Start.
     */
    @JvmStatic
    @Composable
    fun lazyColumn(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        unused: Any?,
        content: (LazyListScope) -> Unit,
    ) {
        // As in lazyRow, PaddingValues(0.dp) means no padding on any side, and content runs in
        // LazyColumn's LazyListScope to declare the items.
        LazyColumn(
            modifier = modifier ?: Modifier,
            state = state ?: rememberLazyListState(),
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            verticalArrangement = verticalArrangement ?: Arrangement.Top,
            horizontalAlignment = horizontalAlignment ?: Alignment.Start,
            flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
            userScrollEnabled = userScrollEnabled,
            content = content,
        )
    }

    /** rememberSaveable(*inputs) { init() } with the default saver. */
    @JvmStatic
    @Composable
    fun rememberSaveable(inputs: Array<Any?>, init: () -> Any): Any = rememberSaveable(*inputs, init = init)
}
