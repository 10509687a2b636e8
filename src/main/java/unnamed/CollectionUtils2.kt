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
    fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()

    /** `listOf(element)`: a list of the one element. */
    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)

    @JvmStatic
    fun <T> S(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic
    fun <T> listOfArray(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic
    fun <T> singletonList(element: T): List<T> = kotlin.collections.listOf(element)

    @JvmStatic
    fun <T> listOfOne(element: T): List<T> = kotlin.collections.listOf(element)

    @JvmStatic
    fun <T> mutableListOf(elements: Array<out T>): MutableList<T> = kotlin.collections.mutableListOf(*elements)

    @JvmStatic
    fun indices(collection: Collection<*>): IndexRange = IndexRange(0, collection.size - 1)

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
    fun <T> stateOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** `Flow.buffer(capacity)`; -1 is `Channel.CONFLATED`. */
    @JvmStatic
    fun <T> buffered(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)

    @JvmStatic
    fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic
    fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic
    fun <T> D(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** `Flow.first()`. */
    @JvmStatic
    suspend fun <T> first(flow: Flow<T>): T = flow.first()

    @JvmStatic
    suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()

    /** `Flow.first(predicate)`: suspends until a value matches and gives that value. */
    @JvmStatic
    suspend fun <T> first(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)

    @JvmStatic
    suspend fun <T> awaitFirst(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)

    @JvmStatic
    suspend fun <T> awaitMatching(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)

    /** `Flow.collect(action)`. */
    @JvmStatic
    suspend fun <T> collect(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collect { action(it) }
    }

    @JvmStatic
    suspend fun <T> collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collect { action(it) }
    }

    /** `Flow.collectLatest(action)`: a new value cancels the action still running for the last one. */
    @JvmStatic
    suspend fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collectLatest(action)
    }

    @JvmStatic
    suspend fun <T> collectWith(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collectLatest(action)
    }

    @JvmStatic
    suspend fun <T> runIn(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collectLatest(action)
    }

    @JvmStatic
    suspend fun <T> z(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collectLatest(action)
    }

    /** `withContext(context, block)`. */
    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** Compose's `AnimationState(initialValue, initialVelocity)`; mask 28 leaves the rest at defaults. */
    @JvmStatic
    fun createState(initialValue: Float, initialVelocity: Float, @Suppress("UNUSED_PARAMETER") mask: Int):
        AnimationState<Float, AnimationVector1D> = AnimationState(initialValue, initialVelocity)
}
