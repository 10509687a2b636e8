package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import coil.ImageLoader
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/*
 * The state, effects and callbacks of the sites screen (FilterBarKt2.SitesScreen), under the names the screen
 * builds them by. The screen's list is the SectionResult of FilterBarKt.buildSections: rows of rule groups
 * (ItemModel, keyed by their organization and group name) and organizations (GroupModel) holding them.
 */

/** The sites list's scroll position (LazyListState) as the screen is handed it. */
class ListState(@JvmField val lazyListState: LazyListState) {
    /** The list is scrolled away from its top. */
    val isScrolled: Boolean
        get() = lazyListState.firstVisibleItemIndex > 0 || lazyListState.firstVisibleItemScrollOffset > 0
}

/** The list position that rememberSaveable's init 14 keeps for the screen; it holds none yet. */
class ListScrollState : Serializable

/** Which organizations of the list are expanded, by their key; shared by the list, its effects and the group sheet. */
class RowTracker {
    val expanded: SnapshotStateList<String> = SnapshotStateList()

    fun isExpanded(key: String): Boolean = key in expanded

    fun toggle(key: String) {
        if (!expanded.remove(key)) expanded.add(key)
    }

    fun expand(keys: Collection<String>) {
        keys.filterNot { it in expanded }.forEach { expanded.add(it) }
    }

    /** Keeps only the keys of organizations that are still on the list. */
    fun retain(keys: Collection<String>) {
        expanded.retainAll(keys.toSet())
    }
}

/** The row the screen points the user to after an add: its id (an ItemModel id) or, before it loads, its group name. */
class SiteHighlight(@JvmField val id: String?, @JvmField val groupName: String?) {
    /** Whether [item] is the highlighted row. */
    fun matches(item: ItemModel): Boolean =
        (id != null && item.id == id) || (groupName != null && item.name.trim().equals(groupName.trim(), ignoreCase = true))
}

/** What the list rows show besides their own data: selection, highlight, icons and the display options. */
class SiteListModel(
    @JvmField val selectionMode: Boolean,
    @JvmField val selectionProgress: State<Float>,
    @JvmField val selectedKeys: Set<String>,
    @JvmField val rowTracker: RowTracker,
    @JvmField val highlight: SiteHighlight?,
    @JvmField val icons: Map<String, Any?>,
    @JvmField val iconRefresh: MutableState<Boolean>,
    @JvmField val compact: Boolean,
    @JvmField val categories: List<String>,
    @JvmField val pinned: Set<String>,
    @JvmField val showIcons: Boolean,
    @JvmField val showDetails: Boolean,
)

/** What a tap, a switch or a long press on the list does. */
class SiteListActions(
    @JvmField val onToggle: ViewModelCallback,
    @JvmField val onExpand: TrackerCallback,
    @JvmField val onSelect: SelectionCallback,
    @JvmField val onSelectAll: SelectionCallback,
    @JvmField val onLongPress: SelectionModeCallback,
    @JvmField val onRefresh: ScopedViewModelCallback,
    @JvmField val onDeleteSelected: ScopedViewModelCallback,
    @JvmField val onOpen: OpenSiteCallback,
    @JvmField val onShowRules: MatchCallback,
    @JvmField val onScrollToTop: ScrollCallback,
)

/** A rule group's switch: every rule of the row goes on or off. */
class ViewModelCallback(@JvmField val viewModel: ProxySettingsViewModel) {
    fun invoke(scope: CoroutineScope, item: ItemModel, enabled: Boolean) {
        scope.launch {
            for (rule in item.rules.filterIsInstance<ActiveRule>()) {
                if (rule.enabled != enabled) RuleStatusUpdater(viewModel, rule, enabled).run()
            }
        }
    }
}

/** Opens or closes an organization (kind is the merged lambda's case). */
class TrackerCallback(@JvmField val scope: CoroutineScope, @JvmField val kind: Int, @JvmField val tracker: RowTracker) {
    fun invoke(key: String) = tracker.toggle(key)
}

/** Kind 3: one row's selection flips; kind 4: a whole organization is selected, or cleared when all of it was. */
class SelectionCallback(@JvmField val scope: CoroutineScope, @JvmField val selectedKeys: MutableState<Set<String>>, @JvmField val kind: Int) {
    fun invoke(ids: Collection<String>) {
        val current = selectedKeys.value
        selectedKeys.value = if (kind == 3) {
            ids.fold(current) { set, id -> if (id in set) set - id else set + id }
        } else if (current.containsAll(ids)) current - ids.toSet() else current + ids
    }
}

/** A long press: selection mode starts (kind 1), with the pressed row selected. */
class SelectionModeCallback(
    @JvmField val viewModel: ProxySettingsViewModel,
    @JvmField val selectionMode: MutableState<Boolean>,
    @JvmField val kind: Int,
) {
    fun invoke() {
        selectionMode.value = true
    }
}

/** Kind 0: the list is loaded again (pull to refresh); kind 1: selection mode ends. */
class ScopedViewModelCallback(
    @JvmField val scope: CoroutineScope,
    @JvmField val viewModel: ProxySettingsViewModel,
    @JvmField val selectionMode: MutableState<Boolean>,
    @JvmField val kind: Int,
) {
    fun invoke() {
        if (kind == 0) viewModel.restart(true) else selectionMode.value = false
    }
}

/** Opens a row's site through the screen's onOpenSite (its first domain). */
class OpenSiteCallback(@JvmField val scope: CoroutineScope, @JvmField val onOpenSite: Function1<Any?, Any?>?, @JvmField val kind: Int) {
    fun invoke(item: ItemModel) {
        onOpenSite?.invoke(item.address)
    }
}

/** A tap on a row shows its rules (the matching-sites sheet) unless selection mode is on. */
class MatchCallback(
    @JvmField val scope: CoroutineScope,
    @JvmField val selectionMode: MutableState<Boolean>,
    @JvmField val matchedExtra: MutableState<Any?>,
    @JvmField val matchedName: MutableState<String?>,
    @JvmField val kind: Int,
) {
    fun invoke(item: ItemModel) {
        if (selectionMode.value) return
        matchedExtra.value = item
        matchedName.value = item.name
    }
}

/** Asks the list to scroll to its top: each request is a new number. */
class ScrollCallback(@JvmField val scope: CoroutineScope, @JvmField val scrollRequest: MutableState<Int>, @JvmField val kind: Int) {
    fun invoke() {
        scrollRequest.value = scrollRequest.value + 1
    }
}

/** The derived compact-title flag (kind 9): the list is scrolled or selection mode is on. */
class ListStateLambda(@JvmField val listState: ListState, @JvmField val kind: Int, @JvmField val selectionMode: MutableState<Boolean>) : Function0<Boolean> {
    override fun invoke(): Boolean = selectionMode.value || listState.isScrolled
}

/**
 * A LaunchedEffect block of the sites screen: the runtime invokes it with its CoroutineScope and the continuation
 * to resume, as a compiled suspend lambda is invoked.
 */
abstract class ScreenEffect : SuspendBlock {
    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run(scope as CoroutineScope) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** Stores the expanded organizations the screen restored, so they stay expanded next time. */
class SyncExpandedEffect(
    private val expanded: List<String>?,
    private val viewModel: ProxySettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val keys = expanded ?: return
        viewModel.uiState.value = viewModel.uiState.value.copy(expandedGroups = keys, restoreExpanded = false)
    }
}

/** The screen's first load: once the rules have loaded, the first-load flag is set and onLoaded runs. */
class SitesLoadEffect(
    private val headerCollapsed: MutableState<Boolean>,
    private val headerAnimatable: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") listScroll: ListScrollState,
    @Suppress("UNUSED_PARAMETER") iconRefresh: MutableState<Boolean>,
    private val searchExpanded: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") savedFirstIndex: MutableState<Int>,
    @Suppress("UNUSED_PARAMETER") savedFirstOffset: MutableState<Int>,
    private val onClose: State<Invokable?>,
    private val uiState: MutableState<RulesUiState>,
    private val initialLoadDone: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") siteIcons: MutableState<Map<String, Any?>>,
    private val groupedIds: State<List<String>>,
    private val onLoaded: Invokable?,
    @Suppress("UNUSED_PARAMETER") iconKeys: State<Set<String>>,
    @Suppress("UNUSED_PARAMETER") imageLoader: ImageLoader,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val rowCount: State<Int>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        // The header starts where it was left.
        headerAnimatable.snapTo(if (headerCollapsed.value) 0f else 1f)
        snapshotFlow { uiState.value.loading }.first { !it }
        if (!initialLoadDone.value) {
            initialLoadDone.value = true
            onLoaded?.invoke()
        }
    }
}

/** A new icon came in: the refresh flag is taken back once the rows have it. */
class IconRefreshEffect(
    private val iconRefresh: MutableState<Boolean>,
    private val siteIcons: MutableState<Map<String, Any?>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (iconRefresh.value) iconRefresh.value = false
    }
}

/** Organizations that left the list are no longer tracked as expanded. */
class GroupKeysEffect(
    private val sections: SectionResult,
    private val tracker: RowTracker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        tracker.retain(FilterBarKt.collectGroupKeys(sections).map { it as String })
    }
}

/** In selection mode every organization opens, so each of its rows can be picked. */
class SelectionModeEffect(
    private val sections: SectionResult,
    private val selectionMode: MutableState<Boolean>,
    private val tracker: RowTracker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (selectionMode.value) tracker.expand(FilterBarKt.collectGroupKeys(sections).map { it as String })
    }
}

/**
 * The highlighted row: once it is on the list its organization opens and the highlight holds it by id; after
 * a while the highlight goes.
 */
class HighlightEffect(
    private val shownIds: Set<String>,
    private val highlight: MutableState<SiteHighlight?>,
    private val sections: SectionResult,
    private val tracker: RowTracker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val current = highlight.value ?: return
        for (row in sections.rows) {
            if (row is GroupListRow) {
                val item = row.group.items.filterIsInstance<ItemModel>().firstOrNull(current::matches) ?: continue
                tracker.expand(listOf(row.group.key()))
                if (current.id != item.id) highlight.value = SiteHighlight(item.id, current.groupName)
                break
            }
            if (row is ItemListRow && current.matches(row.item)) {
                if (current.id != row.item.id) highlight.value = SiteHighlight(row.item.id, current.groupName)
                break
            }
        }
        if (current.id != null && current.id in shownIds) {
            delay(HIGHLIGHT_MILLIS)
            highlight.value = null
        }
    }

    companion object {
        const val HIGHLIGHT_MILLIS = 2_500L
    }
}

/**
 * Rows that left the list leave the selection; when nothing is left to select, selection mode ends and the
 * delete question goes.
 */
class SelectionPruneEffect(
    private val shownIds: Set<String>,
    private val selectedKeys: MutableState<Set<String>>,
    private val selectionMode: MutableState<Boolean>,
    private val showDeleteDialog: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val kept = selectedKeys.value.filter { it in shownIds }.toSet()
        if (kept != selectedKeys.value) selectedKeys.value = kept
        if (shownIds.isEmpty()) selectionMode.value = false
        if (kept.isEmpty()) showDeleteDialog.value = false
    }
}

/** A new scroll request: the list is asked to go to its top. */
class ScrollRequestEffect(
    private val scrollRequest: MutableState<Int>,
    private val scrollRequested: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (scrollRequest.value > 0) scrollRequested.value = true
    }
}

/** The error dialog's dismiss: ProxySettingsViewModel.clearError, as a function reference. */
class ErrorDismiss(viewModel: ProxySettingsViewModel) :
    kotlin.jvm.internal.FunctionReferenceImpl(0, viewModel, ProxySettingsViewModel::class.java, "clearError", "clearError()V", 0),
    Invokable {
    override fun invoke(): Any? {
        (boundReceiver as ProxySettingsViewModel).clearError()
        return Unit
    }
}

/** Copies of the screen's lists that later changes of the original don't reach. */
object SiteLists {
    @JvmStatic
    fun copyOf(list: List<*>): List<Any?> = ArrayList(list)
}

/** The selected rows' rules, looked up by the rows' ids (FilterBarKt.buildSections' keys). */
fun rulesOfRows(rules: List<ActiveRule>, ids: Set<String>): List<ActiveRule> = rules.filter {
    val group = it.groupName
    group != null && FilterBarKt.buildCacheKey(it.groupLabel?.takeIf { label -> label.isNotBlank() }, group) in ids
}
