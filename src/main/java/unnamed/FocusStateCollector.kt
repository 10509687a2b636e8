/*
 * Feeds the focus channel of the source, which must be a FocusChannelSource, into a handler that
 * updates isFocused and keeps a fresh interval list.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.ArrayList

suspend fun FocusStateCollector(source: FocusStateSource, isFocused: MutableState<Boolean>) {
    val pressIntervals = ArrayList<Any?>()
    val channel = (source as FocusChannelSource).channel
    // Collecting the interactions never completes normally
    channel.collect(FocusEventHandler(pressIntervals, 2, isFocused))
}
