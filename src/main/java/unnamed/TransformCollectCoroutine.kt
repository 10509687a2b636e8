/*
 * Applies the four-argument transform to the first four entries of values and emits the result.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.transformCollectCoroutine(transform: suspend (Any?, Any?, Any?, Any?) -> Any?, values: Array<Any?>) {
    // values needs at least four entries or indexing throws, and any later entries are ignored.
    val v0 = values[0]
    val v1 = values[1]
    val v2 = values[2]
    val v3 = values[3]
    val result = transform.invoke(v0, v1, v2, v3)
    emit(result)
}
