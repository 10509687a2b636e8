package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The types ResponseHandler's DNS filter cases (9 and 10, which the DNS sheet's list rows construct) cast their
 * captures to. The DNS branch declares the same names beside the list they serve (DnsFilterEntries.kt: its
 * Haptics, FilterItem, FilterListViewModel and FilterActionCoroutine); at the merge those replace this file.
 */

/** The list's haptic feedback (a HapticFeedbackConstants value per call). */
interface Haptics {
    fun perform(feedbackConstant: Int)
}

/** A filter list as the list's callbacks read it: its id. */
open class FilterItem(@JvmField val id: String)

/** The DNS filter screen's view model as the list's update callback (case 10) names it. */
abstract class FilterListViewModel : ViewModel()

/** The list's update action (case 10): downloads the list again. */
class FilterActionCoroutine(
    private val viewModel: FilterListViewModel,
    private val listId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel as DnsFilterViewModel).repository.downloadList(listId, "update-$listId")
    }
}
