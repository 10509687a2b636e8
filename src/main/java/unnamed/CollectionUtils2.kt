package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/**
 * Kotlin collection functions (`listOf`, `mutableListOf`, `indices`, the index/count overflow
 * errors) and kotlinx.coroutines flow operators (`first`, `collectLatest`, `distinctUntilChanged`,
 * `buffer`, `MutableStateFlow`, `withContext`) under the names the code calls them by.
 */
object CollectionUtils2 {
    // Collections

    @JvmStatic
    fun listOf(elements: Array<out Any?>): List<Any?> = elements.asList()

    @JvmStatic
    fun listOfArray(elements: Array<out Any?>): List<Any?> = elements.asList()

    @JvmStatic
    fun singletonList(element: Any?): List<Any?> = kotlin.collections.listOf(element)

    @JvmStatic
    fun listOfOne(element: Any?): List<Any?> = kotlin.collections.listOf(element)

    @JvmStatic
    fun mutableListOf(elements: Array<out Any?>): MutableList<Any?> = kotlin.collections.mutableListOf(*elements)

    @JvmStatic
    fun indices(collection: Collection<*>): IntRange = collection.indices

    /** Kotlin's `throwIndexOverflow()`: an indexed loop passed Int.MAX_VALUE. */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic
    fun indexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** Kotlin's `throwCountOverflow()`: a count passed Int.MAX_VALUE. */
    @JvmStatic
    fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")

    @JvmStatic
    fun failureOf(exception: Throwable): Result<Any?> = Result.failure(exception)

    // Flows

    /** `MutableStateFlow(value)`. */
    @JvmStatic
    fun stateOf(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    /** `Flow.buffer(capacity)`; -1 is `Channel.CONFLATED`. */
    @JvmStatic
    fun buffered(flow: Flow<Any?>, capacity: Int): Flow<Any?> = flow.buffer(capacity)

    @JvmStatic
    fun distinct(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    @JvmStatic
    fun distinctUntilChanged(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    @JvmStatic
    fun D(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    /** `Flow.first()`. */
    @JvmStatic
    suspend fun first(flow: Flow<Any?>): Any? = flow.first()

    @JvmStatic
    suspend fun firstValue(flow: Flow<Any?>): Any? = flow.first()

    /** `Flow.first(predicate)`: suspends until a value matches and gives that value. */
    @JvmStatic
    suspend fun first(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? = flow.first(predicate)

    @JvmStatic
    suspend fun awaitFirst(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? = flow.first(predicate)

    @JvmStatic
    suspend fun awaitMatching(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? = flow.first(predicate)

    /** `Flow.collect(action)`. */
    @JvmStatic
    suspend fun collect(flow: Flow<Any?>, action: suspend (Any?) -> Unit) {
        flow.collect { action(it) }
    }

    @JvmStatic
    suspend fun collectFlow(flow: Flow<Any?>, action: suspend (Any?) -> Unit) {
        flow.collect { action(it) }
    }

    /** `Flow.collectLatest(action)`: a new value cancels the action still running for the last one. */
    @JvmStatic
    suspend fun collectLatest(flow: Flow<Any?>, action: suspend (Any?) -> Unit) {
        flow.collectLatest(action)
    }

    @JvmStatic
    suspend fun collectWith(flow: Flow<Any?>, action: suspend (Any?) -> Unit) {
        flow.collectLatest(action)
    }

    @JvmStatic
    suspend fun runIn(flow: Flow<Any?>, action: suspend (Any?) -> Unit) {
        flow.collectLatest(action)
    }

    @JvmStatic
    suspend fun z(flow: Flow<Any?>, action: suspend (Any?) -> Unit) {
        flow.collectLatest(action)
    }

    /** `withContext(context, block)`. */
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        kotlinx.coroutines.withContext(context, block)

    /** Compose's `AnimationState(initialValue, initialVelocity)`; mask 28 leaves the rest at defaults. */
    @JvmStatic
    fun createState(initialValue: Float, initialVelocity: Float, @Suppress("UNUSED_PARAMETER") mask: Int):
        AnimationState<Float, AnimationVector1D> = AnimationState(initialValue, initialVelocity)
}
