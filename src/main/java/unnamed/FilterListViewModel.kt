package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The view model behind the DNS filter sheet's rows, as their handlers use it (ResponseHandler case 10): the
 * row's action on one list ([onListAction], by the list's id) runs in the view model's scope.
 */
abstract class FilterListViewModel : ViewModel() {
    abstract suspend fun onListAction(listId: String)
}

/** The coroutine of a filter row's action (ResponseHandler case 10), launched with a trailing continuation as Java builds it. */
class FilterActionCoroutine(
    private val viewModel: FilterListViewModel,
    private val listId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onListAction(listId)
}
