package unnamed

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * What the DNS filter list (DohSheetContent cases 0 and 1) hands its selection callback: the
 * screen's haptics (ResponseHandler case 9 plays a tick on each toggle).
 */
interface SheetContext

/** What the DNS filter list hands its switch and update callbacks: the DNS filter view model. */
interface ProviderActions

/** The name the DNS provider list's Off row (ComposeLambda kind 0) gives the screen's haptics, by a single-type import. */
object HapticsNames {
    interface StateHolder
}

/** The screen's haptic feedback on its view (a HapticFeedbackConstants value per call). */
class Haptics(private val view: View) : SheetContext, HapticsNames.StateHolder {
    fun perform(feedbackConstant: Int) {
        HapticController(view).perform(feedbackConstant)
    }
}

/** A filter list as the list's callbacks read it: its id. */
open class FilterItem(@JvmField val id: String)

/**
 * One row of the DNS filter list: a stored [FilterList] as the screen shows it (title, host of
 * its address, whether it is on, its rule count and last update, the cached copy the engine keeps
 * using after a failed update, and the last failure).
 */
class FilterEntry(list: FilterList) : FilterItem(list.id) {
    @JvmField val title: String = list.name
    @JvmField val url: String = list.address
    @JvmField val checked: Boolean = list.enabled
    @JvmField val ruleCount: Int = list.ruleCount
    @JvmField val updatedAt: Long? = list.updatedAt
    /** When the parsed copy on disk was stored; null while the list was never downloaded. */
    @JvmField val cachedAt: Long? = if (list.rulesFile != null) list.updatedAt ?: 0L else null
    @JvmField val error: FilterError? = list.error

    override fun equals(other: Any?): Boolean = other is FilterEntry && other.id == id && other.title == title &&
        other.url == url && other.checked == checked && other.ruleCount == ruleCount && other.updatedAt == updatedAt &&
        other.cachedAt == cachedAt && other.error == error

    override fun hashCode(): Int = listOf(id, title, url, checked, ruleCount, updatedAt, cachedAt, error).hashCode()
}

/** The DNS filter screen's view model as the list's update callback (ResponseHandler case 10) names it. */
abstract class FilterListViewModel : ViewModel()

/** The stored filter settings as the list's switch (ToggleFeatureSuspend) changes them. */
interface FeatureSettings {
    /** Turns the list [listId] on or off; [acknowledged] is whether a large rule count was confirmed. */
    suspend fun runTransaction(listId: String, enabled: Boolean, acknowledged: Boolean)

    /** Rebuilds the merged rules and hands them to the VPN. */
    suspend fun refresh()
}

/** The view model the list's switch (StateMachineLambda case 8) toggles a list through. */
interface ToggleViewModel {
    val settings: FeatureSettings
}

/** ToggleFeatureSuspend's name for it. */
typealias FeatureToggleViewModel = ToggleViewModel

/**
 * The repository side of the switch: the list is stored on or off under the repository's lock
 * (a new revision, so the merged rules are rebuilt); a list turned on that was never downloaded is
 * downloaded first.
 */
class FilterSettings(private val repository: DnsFilterRepository) : FeatureSettings {
    override suspend fun runTransaction(listId: String, enabled: Boolean, acknowledged: Boolean) {
        val needsDownload = repository.mutex.withLock {
            val state = repository.listFlow.value
            val list = state.lists.firstOrNull { it.id == listId } ?: return
            val lists = state.lists.map { if (it.id == listId) it.copy(enabled = enabled) else it }
            // Turning a list on turns filtering on; the last list turned off leaves it as it is.
            repository.saveList(state.copy(enabled = state.enabled || enabled, lists = lists), true)
            enabled && list.rulesFile == null
        }
        if (needsDownload) {
            repository.downloadNow(listId)
        }
    }

    override suspend fun refresh() {
        repository.requestRefresh()
    }
}

/** Downloads the list [listId] again as a tracked task (the add block's download, run in place). */
suspend fun DnsFilterRepository.downloadNow(listId: String) {
    val taskId = workTracker.start(TaskStatus.Downloading(listId, 0L, null))
    try {
        downloadList(listId, taskId)
    } finally {
        workTracker.finish(taskId)
    }
}

/** The list's update action (ResponseHandler case 10): downloads the list again in the repository's scope. */
class FilterActionCoroutine(
    private val viewModel: FilterListViewModel,
    private val listId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = (viewModel as DnsFilterViewModel).repository
        repository.downloadNow(listId)
    }
}

/** A running filter task as the screen's status (DnsFilterComposables.DownloadStatus) shows it. */
sealed class FilterOperation {
    companion object {
        /** The operation a task's status shows. */
        fun of(status: TaskStatus): FilterOperation = when (status) {
            is TaskStatus.Downloading -> DownloadingOperation(status.received, status.total)
            TaskStatus.Processing -> MergingOperation
            TaskStatus.Applying -> ApplyingOperation
        }
    }
}

/** A list being downloaded: the bytes received so far and the total, when the server sent a length. */
data class DownloadingOperation(@JvmField val downloadedBytes: Long, @JvmField val totalBytes: Long?) : FilterOperation()

/** Lists being parsed or merged into one rule set. */
object MergingOperation : FilterOperation()

/** The merged rules being handed to the VPN. */
object ApplyingOperation : FilterOperation()

/** The view models' coroutine scope as the list's switch launches in it. */
object Helpers {
    @JvmStatic
    fun scopeOf(owner: Any): CoroutineScope = (owner as ViewModel).viewModelScope
}
