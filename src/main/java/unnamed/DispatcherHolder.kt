package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * kotlinx.coroutines dispatchers as static fields: `dispatcher` is the main dispatcher
 * (`MainDispatcherLoader.dispatcher`, i.e. `Dispatchers.Main`), `DISPATCHER` is `Dispatchers.Default`.
 */
object DispatcherHolder {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Main

    @JvmField
    val DISPATCHER: CoroutineDispatcher = Dispatchers.Default
}
