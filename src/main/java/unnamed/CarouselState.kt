package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The scroll state of the home list's picked-for-you carousel. */
class CarouselState(val listState: LazyListState)

/** A carousel state kept across recompositions, starting at its first card. */
@Composable
fun rememberCarouselState(): CarouselState {
    val listState = rememberLazyListState()
    return remember(listState) { CarouselState(listState) }
}
