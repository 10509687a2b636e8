package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher that background file and config work runs on: kotlinx.coroutines' `Dispatchers.IO`. */
object JobHandles {
    @JvmField
    val Background: CoroutineDispatcher = Dispatchers.IO
}
