/*
 * Applies the suspending transform to the value, then emits its result to the receiver collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.TransformCoroutine3(value: Any?, transform: suspend (Any?) -> Any?) = emit(transform(value))
