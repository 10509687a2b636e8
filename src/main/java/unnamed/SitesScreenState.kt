package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import java.io.ObjectOutputStream
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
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

/**
 * How many of the first load's items are prepared (InitialTreeRevealCoroutine's preparedInitialTargetItemCount:
 * they are prepared one per frame, and Int.MAX_VALUE lets every item compose), as rememberSaveable's init 14
 * keeps it for the screen across recreation.
 */
class ListScrollState private constructor(private var saved: Int) : Serializable {
    constructor() : this(0)

    @Transient private var state: MutableIntState? = null

    /** The count as a snapshot state. */
    val preparedCount: MutableIntState
        get() = state ?: mutableIntStateOf(saved).also { state = it }

    private fun writeObject(out: ObjectOutputStream) {
        saved = preparedCount.intValue
        out.defaultWriteObject()
    }
}

/**
 * Which organizations of the list are expanded (true), by their key (GroupModel.id): the screen's expanded
 * organizations, shared by the list, its effects and the group sheet.
 */
class RowTracker(@JvmField val expandedOrganizations: SnapshotStateMap<String, Boolean> = mutableStateMapOf()) {
    fun isExpanded(key: String): Boolean = expandedOrganizations[key] == true

    fun toggle(key: String) {
        expandedOrganizations[key] = !isExpanded(key)
    }

    fun expand(keys: Collection<String>) {
        keys.forEach { expandedOrganizations[it] = true }
    }

    /** Keeps only the keys of organizations that are still on the list. */
    fun retain(keys: Collection<String>) {
        expandedOrganizations.keys.retainAll(keys.toSet())
    }
}

/**
 * The row the screen points the user to after an add, until PendingTargetExpander clears it: its key (an ItemModel
 * id, RulesUiState.groupKey of its organization and group name) and the organization it sits in (null: none).
 */
class SiteHighlight(@JvmField val groupKey: String, @JvmField val organization: String?) {
    /** Whether [item] is the highlighted row. */
    fun matches(item: ItemModel): Boolean = item.id == groupKey

    companion object {
        /** The row of a rule group added under no organization, as the add forms add them. */
        @JvmStatic
        fun ofGroup(groupName: String): SiteHighlight = SiteHighlight(RulesUiState.groupKey(null, groupName), null)
    }
}

/** The highlighted row under the name the first commit's PendingTargetExpander gives it. */
typealias PendingTarget = SiteHighlight

/** What the list rows show besides their own data: selection, highlight, icons and the display options. */
class SiteListModel(
    @JvmField val selectionMode: Boolean,
    @JvmField val selectionProgress: State<Float>,
    @JvmField val selectedKeys: Set<String>,
    @JvmField val rowTracker: RowTracker,
    @JvmField val highlight: SiteHighlight?,
    /** The order in which the first load's tree reveal draws the rows (InitialTreeRevealCoroutine). */
    @JvmField val drawingOrder: Map<String, Int>,
    /** Whether the first load's tree reveal may start. */
    @JvmField val revealCanStart: MutableState<Boolean>,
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

/**
 * The end of the first load's tree reveal (FilterBarKt2.SitesScreen builds it by this name, again when the reveal
 * flag or the drawing order changes; the screen names them iconRefresh and siteIcons): the first commit's
 * TreeRevealLambda, which clears the drawing order once the last row has had time to reveal.
 */
class IconRefreshEffect(
    private val initialTreeRevealCanStart: MutableState<Boolean>,
    private val initialTreeDrawingOrder: MutableState<Map<*, Int>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) = TreeRevealLambda(initialTreeRevealCanStart, initialTreeDrawingOrder).invoke(scope)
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

/** In selection mode every organization opens, so each of its rows can be picked: the first commit's ExpandOrganizationsCoroutine. */
class SelectionModeEffect(
    private val sections: SectionResult,
    private val selectionMode: MutableState<Boolean>,
    private val tracker: RowTracker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) = ExpandOrganizationsCoroutine(sections, selectionMode, tracker.expandedOrganizations)
}

/**
 * What the selection pruning (the first commit's retainSelectedGroupsCoroutine) works on: the selected rows' keys,
 * selection mode and the delete confirmation's flag.
 */
class RetainSelectedGroupsScope(
    @JvmField val selectedGroupKeys: MutableState<Set<String>>,
    @JvmField val isSelectionMode: MutableState<Boolean>,
    @JvmField val showDeleteConfirmation: MutableState<Boolean>,
) {
    /** Opens or closes a dialog by its flag (FilterBarKt.setMenuOpen). */
    fun MutableState<Boolean>.setMenuOpen(open: Boolean) = FilterBarKt.setMenuOpen(this, open)
}

/**
 * Rows that left the list leave the selection; when nothing is left to select, selection mode ends and the delete
 * confirmation closes: the first commit's retainSelectedGroupsCoroutine on the shown rows' keys.
 */
class SelectionPruneEffect(
    private val shownIds: Set<String>,
    private val selectedKeys: MutableState<Set<String>>,
    private val selectionMode: MutableState<Boolean>,
    private val showDeleteDialog: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) =
        RetainSelectedGroupsScope(selectedKeys, selectionMode, showDeleteDialog).retainSelectedGroupsCoroutine(shownIds)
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
