package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' IO dispatcher under its short name (`md1.t` is `Dispatchers.IO`). */
@Suppress("ClassName")
object md1 {
    @JvmField
    val t: CoroutineDispatcher = Dispatchers.IO
}
