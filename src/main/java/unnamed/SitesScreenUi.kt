@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import coil.ImageLoader
import com.torrivo.android.R
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The composable parts of the sites screen (FilterBarKt2.SitesScreen) under the names it builds them by: its
 * content (toolbar, search, the list of rule groups and organizations, the add button), the sheets (adding a target,
 * the group sheet, a row's rules, one rule) with the rule forms of ProxyRuleComposables and the suggested-rules
 * panel of SuggestedRulesKt, the delete and error dialogs' parts, and the facades for the window insets and sheets.
 */

/** Runs a composable block in the composition of [this] composer, as the runtime runs a composable lambda. */
@Suppress("UNCHECKED_CAST")
internal fun Composer.compose(block: @Composable () -> Unit) {
    (block as (Composer, Int) -> Unit).invoke(this, 1)
}

/** A content lambda of the screen: a compiled `@Composable () -> Unit` whose body is [Content]. */
abstract class ScreenBlock : Function2<Composer, Int, Unit> {
    @Composable
    abstract fun Content()

    override fun invoke(composer: Composer, changed: Int) = composer.compose { Content() }
}

/** A bottom sheet's content lambda: a compiled `@Composable ColumnScope.() -> Unit` whose body is [Content]. */
abstract class ScreenSheetBlock : Function3<ColumnScope, Composer, Int, Unit> {
    @Composable
    abstract fun ColumnScope.Content()

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.compose { scope.Content() }
}

/** The services the screen reads from its composition (UiLocals.serviceLocal); its content uses none of them. */
class LocalUiService

/** The composition locals the sites screen reads. */
object UiLocals {
    private val service = staticCompositionLocalOf { LocalUiService() }

    /** The screen's density as the inset helpers read it; the sites tab provides it. */
    @JvmField val densityLocal = staticCompositionLocalOf<DensityInfo> { error("no DensityInfo provided") }

    @JvmStatic
    fun serviceLocal(): CompositionLocal<LocalUiService> = service
}

/** The screen's Density, as UiLocals.densityLocal holds it. */
class DensityInfo(density: Density) : Density by density

/** The system bars' insets of the current window. */
class InsetsAccess(@JvmField val navigationBars: Insets) {
    companion object {
        @JvmStatic
        fun current(composer: Composer): InsetsAccess {
            var insets: WindowInsets? = null
            composer.compose { insets = WindowInsets.navigationBars }
            return InsetsAccess(Insets(insets!!))
        }
    }
}

/** The insets' sides in dp. */
class InsetsPadding(private val insets: Insets, private val density: DensityInfo) {
    fun bottom(): Float = insets.windowInsets.getBottom(density) / density.density
}

/** The views whose insets the screen follows (none are registered by the screen itself). */
object InsetsHolder {
    @JvmField val viewMap = WeakHashMap<Any, Any>()
}

/** The room under the list's last row, besides the card and icon heights. */
object BottomSpacing {
    @JvmField val value: Float = 24f
}

/** The app's image loader, as the screen holds it. */
class RealImageLoader(base: ImageLoader) : ImageLoader by base

/** The window insets a sheet's content keeps clear of (kind: which sheet). */
class SheetInsets(@JvmField val kind: Int) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun windowInsets(): WindowInsets = BottomSheetDefaults.windowInsets
}

/** The screen's background container. */
object ScreenContainer {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(modifier: Modifier, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        composer.compose {
            Box(modifier) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
        }
    }
}

/** The icons of the screen's dialogs. */
object StaticContent {
    @JvmField val selectionDialogIcon: @Composable () -> Unit = { Icon(Icons.Filled.Delete, null) }
    @JvmField val errorDialogIcon: @Composable () -> Unit = { Icon(Icons.Filled.Warning, null) }
}

/** A plain text field of the screen with its placeholder. */
@Composable
internal fun SitesTextField(value: String, placeholder: String, onChange: (String) -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier.fillMaxWidth().background(colorOf(ColorPalette.cardBackground)).padding(horizontal = 14.dp, vertical = 12.dp)
    ) {
        if (value.isEmpty()) Text(placeholder, color = colorOf(ColorPalette.textSecondary))
        BasicTextField(value, onChange, Modifier.fillMaxWidth(), textStyle = TextStyle(color = colorOf(ColorPalette.textPrimary), fontSize = 16.sp), singleLine = true)
    }
}

/**
 * The sites list's content: the list, headed by the first commit's sites header (SiteSelectionContent, case 1). On
 * the first load its rows compose as InitialTreeRevealCoroutine prepares them: the prepared count of them until the
 * first content is prepared (the screen names these states listScroll and searchExpanded).
 */
class SitesContent(
    private val showToolbar: Boolean,
    private val showCompactTitle: State<Boolean>,
    private val compactTitleAlpha: State<Float>,
    private val listState: ListState,
    private val padding: PaddingValues,
    private val uiService: LocalUiService,
    private val fabShown: Boolean,
    private val showFab: Boolean,
    private val hasPreparedInitialTargetContent: MutableState<Boolean>,
    private val searchQuery: MutableState<String>,
    private val isVisible: Boolean,
    private val headerAnimating: State<Boolean>,
    private val scope: CoroutineScope,
    private val groupDraft: MutableState<String>,
    private val restoreExpanded: Boolean,
    private val expandedKeys: List<*>,
    private val allRowSiteIds: Set<*>,
    private val selectionMode: MutableState<Boolean>,
    private val sections: SectionResult,
    private val expandedKeyList: List<*>,
    private val preparedInitialTargetItemCount: ListScrollState,
    private val listModel: SiteListModel,
    private val actions: SiteListActions,
    private val headerAnimState: Any?,
    private val showGroupSheet: MutableState<Boolean>,
    private val selectedKeys: MutableState<Set<String>>,
    private val showDeleteDialog: MutableState<Boolean>,
    private val scrollRequested: MutableState<Boolean>,
) : ScreenBlock() {
    @Composable
    override fun Content() {
        val tracker = listModel.rowTracker
        // The organizations the screen restored or the user left expanded open once.
        LaunchedEffect(expandedKeys) { tracker.expand(expandedKeys.map { it as String }) }
        LaunchedEffect(scrollRequested.value) {
            if (scrollRequested.value) {
                listState.lazyListState.animateScrollToItem(0)
                scrollRequested.value = false
            }
        }
        // The rows tag a rule group whose country the user's plan doesn't offer.
        val locked = ruleCountries(actions.onToggle.viewModel, listModel.categories).locked
        androidx.compose.runtime.CompositionLocalProvider(FilterBarKt.textStyle provides locked) { Screen() }
    }

    @Composable
    private fun Screen() {
        val viewModel = actions.onToggle.viewModel
        val state by viewModel.uiState.collectAsState()
        val syncing = remember { derivedStateOf { state.loading || state.isSaving } }
        // Nothing in the screen collapses the header's search and add column, and nothing names the footer's state.
        val headerVisible = remember { mutableStateOf(true) }
        val footerVisible = remember { mutableStateOf(false) }
        LazyColumn(Modifier.fillMaxSize(), state = listState.lazyListState, contentPadding = padding) {
            // The first commit's header: the search field, the add button and the edit / selection actions.
            item(key = "header") {
                SiteSelectionContent(
                    ScreenState.of(headerVisible), ScreenState.of(searchQuery), true, viewModel, ScreenState.of(groupDraft), ScreenState.of(syncing),
                    ScreenState.of(showGroupSheet), state.loading, state.sites, allRowSiteIds, ScreenState.of(selectionMode),
                    ScreenState.of(selectedKeys), ScreenState.of(showDeleteDialog), ScreenState.of(footerVisible),
                ).invoke(this, currentComposer, 0)
            }
            if (sections.rows.isEmpty()) {
                item { Text(stringResource(R.string.sites_empty_state), Modifier.padding(vertical = 24.dp), color = colorOf(ColorPalette.textSecondary)) }
            }
            val prepared = preparedInitialTargetItemCount.preparedCount.intValue
            for (row in if (hasPreparedInitialTargetContent.value) sections.rows else sections.rows.take(prepared)) {
                when (row) {
                    is GroupListRow -> item(key = "group:" + row.group.key()) { Organization(row.group) }
                    is ItemListRow -> item(key = "item:" + row.item.id) { SiteRuleRow(row.item) }
                }
            }
        }
    }

    /** An organization: the sources section with its rule groups, a tap on its header opening or closing it. */
    @Composable
    private fun Organization(group: GroupModel) {
        val viewModel = actions.onToggle.viewModel
        val items = group.items.filterIsInstance<ItemModel>()
        val ids = items.map { it.id }
        val state = SourceState(
            selectionMode.value, listModel.selectionProgress, selectedKeys.value,
            selectionMode.value || listModel.rowTracker.isExpanded(group.key()),
            listModel.highlight?.let { highlight -> items.firstOrNull(highlight::matches)?.let { ItemRef(it.id) } },
            ids.withIndex().associate { it.value to it.index }, null, null, emptyList(),
        )
        val selectAll: Function1<Any?, Any?> = { actions.onSelectAll.invoke(ids) }
        val callbacks = CallbackState(
            selectAll, selectAll,
            { item, on -> if (selectionMode.value) actions.onSelect.invoke(listOf((item as ItemModel).id)) else actions.onToggle.invoke(scope, item as ItemModel, on as Boolean) },
            { item -> if (selectionMode.value) actions.onSelect.invoke(listOf((item as ItemModel).id)) else actions.onShowRules.invoke(item as ItemModel) },
            null, null,
            { _, domain ->
                // A domain typed into the organization joins its first rule group, through that group's country.
                val first = items.firstOrNull()
                if (first != null) scope.launch {
                    AddGroupRuleCoroutine(viewModel, { _, _ -> }, DomainUtils.normalize(domain as String), first.name, first.countryCode).run()
                }
            },
        )
        Column(Modifier.clickable { actions.onExpand.invoke(group.key()) }) {
            FilterBarKt2.SourcesSection(group, state, callbacks, androidx.compose.runtime.currentComposer, 0)
        }
    }

    /**
     * A rule group's row (FilterBarKt2.MenuDialog): its favicon, name, services and switch; in selection mode its
     * checkbox. A tap selects it in selection mode, else shows its rules; a row just added to is highlighted.
     */
    @Composable
    private fun SiteRuleRow(item: ItemModel) {
        val selected = item.id in selectedKeys.value
        val highlighted = listModel.highlight?.matches(item) == true
        val select = UnaryCallback { actions.onSelect.invoke(listOf(item.id)) }
        val toggle = BinaryCallback { _, on -> if (selectionMode.value) actions.onSelect.invoke(listOf(item.id)) else actions.onToggle.invoke(scope, item, on as Boolean) }
        val open = UnaryCallback { actions.onShowRules.invoke(item) }
        val press = Invokable { actions.onLongPress.invoke() }
        FilterBarKt2.MenuDialog(
            item, selectionMode.value, listModel.selectionProgress, selected, listModel.showDetails, item.ruleCount > 1,
            !listModel.compact, highlighted, false, 0, null, select, toggle, true, open, press, androidx.compose.runtime.currentComposer, 0,
        )
    }
}

/** A dialog button: the delete confirmation (kind 5, SettingsScreenContent's variant 19) deletes the rules of the selected rows. */
class DeleteConfirmButton(
    private val scope: CoroutineScope,
    private val viewModel: ProxySettingsViewModel,
    private val selectionMode: MutableState<Boolean>,
    private val showDeleteDialog: MutableState<Boolean>,
    private val selectedKeys: MutableState<Set<String>>,
    @JvmField val kind: Int,
) : ScreenBlock() {
    @Composable
    override fun Content() {
        TextButton(onClick = {
            val rules = viewModel.uiState.value.rules
            val affected = rulesOfRows(rules, selectedKeys.value)
            showDeleteDialog.value = false
            selectionMode.value = false
            selectedKeys.value = emptySet()
            scope.launch { viewModel.deleteSelectedRules(rules, affected) }
        }) { ScreenContent(19, this) }
    }
}

/** A dialog's dismiss button (kind 17, SettingsScreenContent's variant 20): the dialog goes. */
class DeleteDismissButton(private val scope: CoroutineScope, @JvmField val kind: Int, private val showDialog: MutableState<Boolean>) : ScreenBlock() {
    @Composable
    override fun Content() {
        TextButton(onClick = { showDialog.value = false }) { ScreenContent(20, this) }
    }
}

/** A dialog's text: kind 8 asks about deleting the selected rows (the state holds them), kind 9 shows the ui state's error. */
class DialogText(private val state: MutableState<*>, @JvmField val kind: Int) : ScreenBlock() {
    @Composable
    override fun Content() {
        if (kind == 8) {
            val count = (state.value as Set<*>).size
            Text(stringResource(R.string.sites_delete_confirm_message, count))
        } else {
            Text((state.value as RulesUiState).error.orEmpty())
        }
    }
}

/** The error dialog's buttons: kind 0 dismisses the error, kind 1 loads the rules again. */
class ErrorDialogButton(private val viewModel: ProxySettingsViewModel, @JvmField val kind: Int) : ScreenBlock() {
    @Composable
    override fun Content() {
        if (kind == 0) {
            TextButton(onClick = { viewModel.clearError() }) { Text(stringResource(R.string.common_dismiss)) }
        } else {
            TextButton(onClick = { viewModel.clearError(); viewModel.restart(true) }) { Text(stringResource(R.string.error_retry)) }
        }
    }
}

/** The countries a rule may go through and those locked for the user's plan, as the rule forms take them. */
internal class RuleCountries(
    @JvmField val list: List<String>,
    @JvmField val locked: Set<String>,
    @JvmField val loaded: Boolean,
    @JvmField val loading: Boolean,
    /** Loads the country catalog again (the forms' retry). */
    @JvmField val reload: zf2,
)

@Composable
internal fun ruleCountries(viewModel: ProxySettingsViewModel, categories: List<*>): RuleCountries {
    val catalog by viewModel.countryCatalog.catalogState.collectAsState()
    val list = categories.map { (it as String).uppercase() }
    val available = catalog.availableCountries.map { it.uppercase() }.toSet()
    val locked = if (available.isEmpty()) emptySet() else list.filterNot { it in available }.toSet()
    val reload = remember(viewModel) { zf2Of { viewModel.viewModelScope.launch { viewModel.countryCatalog.refresh(true) } } }
    return RuleCountries(list, locked, list.isNotEmpty(), catalog.isLoading, reload)
}

internal fun zf2Of(block: () -> Unit): zf2 = object : zf2 {
    override fun invoke(): Any? {
        block()
        return Unit
    }
}

internal fun kg2Of(block: (Any?) -> Unit): kg2 = object : kg2 {
    override fun h(p1: Any?): Any? {
        block(p1)
        return Unit
    }
}

/** A three-argument function (a rule form's submit, ComposeLambda) as the rule forms take it. */
internal fun pg2Of(block: Function3<Any?, Any?, Any?, Any?>): pg2 = object : pg2 {
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? = block.invoke(p1, p2, p3)
}

/**
 * A rule form's shown flag, as ResultCallback clears it once the form's rule is saved: clearing it runs [onSaved]
 * (the form's sheet goes, with what the sheet does after a save).
 */
internal class FormShownFlag(private val onSaved: () -> Unit) : MutableState<Any?> {
    private val state = mutableStateOf<Any?>(true)

    override var value: Any?
        get() = state.value
        set(next) {
            state.value = next
            if (next == false) onSaved()
        }

    override fun component1(): Any? = value

    override fun component2(): (Any?) -> Unit = { value = it }
}

/** The outcome of a view-model call handed to a rule form's onResult: null (saved) or the error to show. */
internal fun formResult(onResult: Any?, then: () -> Unit): (Boolean, String?) -> Unit = { ok, message ->
    @Suppress("UNCHECKED_CAST")
    (onResult as Function1<Any?, Any?>).invoke(if (ok) null else message)
    if (ok) then()
}

/**
 * The add-target sheet: the suggested-rules panel (a suggestion or an installed app is added through the user's
 * country), and its custom-rule button's form (ProxyRuleComposables' add dialog: a rule name, its domains and a country;
 * each domain becomes a rule of the group of that name).
 */
class AddSiteSheet(
    private val categories: List<*>,
    private val viewModel: ProxySettingsViewModel,
    private val scope: CoroutineScope,
    private val onOpenSite: Function1<*, *>?,
    private val uiState: MutableState<RulesUiState>,
    private val showAddSheet: MutableState<Boolean>,
    private val highlightedSite: MutableState<SiteHighlight?>,
    private val showGroupSheet: MutableState<Boolean>,
) : ScreenSheetBlock() {
    @Composable
    override fun ColumnScope.Content() {
        var customForm by remember { mutableStateOf(false) }
        var adding by remember { mutableStateOf<String?>(null) }
        val countries = ruleCountries(viewModel, categories)
        val state = uiState.value
        val country = countries.list.firstOrNull { it !in countries.locked } ?: "US"
        fun added(group: String) {
            highlightedSite.value = SiteHighlight.ofGroup(group)
            showAddSheet.value = false
        }
        if (customForm) {
            ProxyRuleComposables.showAddProxyRuleDialog(
                countries.list, countries.locked, countries.loaded, countries.loading, state.isSaving || state.isLoading,
                zf2Of { customForm = false }, countries.reload, kg2Of { },
                object : qg2 {
                    override fun l(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
                        val name = p1 as String
                        val domains = (p2 as List<*>).map { DomainUtils.normalize(it as String) }
                        scope.launch { GroupedRuleAddTask(viewModel, domains, formResult(p4) { added(name) }, name, (p3 as String).uppercase()).invoke(this) }
                        return Unit
                    }
                },
                androidx.compose.runtime.currentComposer, 0,
            )
            return
        }
        val rulesViewModel = rulesViewModel()
        val existing = state.rules.map { SiteRuleEntry("group", it.domain, it.groupName) }
        // No site is being looked at: the panel starts with a blank search (every suggestion).
        SuggestedRulesKt.suggestedRulesContent(
            "", existing, adding, adding != null,
            zf2Of { showAddSheet.value = false }, zf2Of { }, zf2Of { customForm = true },
            kg2Of { entry ->
                val rule = entry as com.torrivo.android.core.network.model.proxy.SuggestedProxyRule
                adding = rule.groupName + "/" + rule.ruleName
                scope.launch {
                    AddGroupRuleCoroutine(viewModel, { ok, _ -> adding = null; if (ok) added(rule.groupName) },
                        DomainUtils.normalize(rule.ruleName), rule.groupName.trim(), country).run()
                }
            },
            kg2Of { app ->
                val info = app as InstalledAppInfo
                adding = info.packageName
                rulesViewModel.addInstalledApp(info, country) { ok, _ ->
                    adding = null
                    if (ok) { viewModel.restart(false); showAddSheet.value = false }
                }
            },
            Modifier.fillMaxWidth().height(560.dp), true, null, androidx.compose.runtime.currentComposer, 0,
        )
    }
}

/** The suggested-rules view model of the activity the screen runs in. */
@Composable
internal fun rulesViewModel(): ProxyRulesViewModel {
    val owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current as ViewModelStoreOwner
    return remember(owner) { ViewModelProvider(owner)[ProxyRulesViewModel::class.java] }
}

/**
 * The group sheet (the add button's sheet): a group to put rules in, by a new name (the draft) or one of the
 * list's, then ProxyRuleComposables' add-to-group form (a domain and a country) for it; or on to the suggested rules.
 */
class GroupSheet(
    private val sheetState: SheetState,
    private val viewModel: ProxySettingsViewModel,
    private val sections: SectionResult,
    private val groupDraft: MutableState<String>,
    private val uiState: MutableState<RulesUiState>,
    private val showGroupSheet: MutableState<Boolean>,
    private val showAddSheet: MutableState<Boolean>,
    private val highlightedSite: MutableState<SiteHighlight?>,
    private val rowTracker: RowTracker,
) : ScreenSheetBlock() {
    @Composable
    override fun ColumnScope.Content() {
        var group by remember { mutableStateOf<String?>(null) }
        var error by remember { mutableStateOf<String?>(null) }
        val countries = ruleCountries(viewModel, uiState.value.categories)
        val chosen = group
        if (chosen != null) {
            // The form's submit is the first commit's (ComposeLambda kind 4); the domain saved, the group is
            // highlighted and the sheet goes.
            val submit = remember(chosen) {
                pg2Of(ComposeLambda(viewModel, chosen, ScreenState.of(FormShownFlag {
                    highlightedSite.value = SiteHighlight.ofGroup(chosen)
                    groupDraft.value = ""
                    showGroupSheet.value = false
                }), 4))
            }
            ProxyRuleComposables.showAddToGroupProxyRuleDialog(
                chosen, countries.list, countries.locked, countries.loaded, countries.loading, uiState.value.isSaving,
                zf2Of { group = null }, countries.reload, kg2Of { },
                submit, androidx.compose.runtime.currentComposer, 0,
            )
            return
        }
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text(stringResource(R.string.sites_add_target), fontSize = 20.sp, color = colorOf(ColorPalette.textPrimary))
            SitesTextField(groupDraft.value, stringResource(R.string.sites_group_name_placeholder), { groupDraft.value = it; error = null })
            error?.let { Text(it, color = colorOf(ColorPalette.error)) }
            val required = stringResource(R.string.rules_validation_group_name_required)
            TextButton(onClick = {
                val name = groupDraft.value.trim()
                if (name.isEmpty()) error = required else group = name
            }) { Text(stringResource(R.string.proxy_rule_add_to_group_title)) }
            for (item in sections.items.filterIsInstance<ItemModel>() + sections.groups.filterIsInstance<GroupModel>().flatMap { it.items.filterIsInstance<ItemModel>() }) {
                if (item.ruleCount == 0) continue
                Text(item.name, Modifier.fillMaxWidth().clickable { group = item.name }.padding(vertical = 8.dp), color = colorOf(ColorPalette.textPrimary))
            }
            TextButton(onClick = { showGroupSheet.value = false; showAddSheet.value = true }) {
                Text(stringResource(R.string.suggested_rules_title))
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * A row's rules (the matching-sites sheet): each rule of the group with its country and switch; a tap opens the
 * rule (its details sheet), and the group takes another domain through the add-to-group form.
 */
class MatchedSitesSheet(
    private val name: String,
    private val matches: List<*>,
    private val categories: List<*>,
    private val viewModel: ProxySettingsViewModel,
    private val scope: CoroutineScope,
    private val onOpenSite: Function1<*, *>?,
    private val extra: Any?,
    private val category: String?,
    private val uiState: MutableState<RulesUiState>,
    private val matchedName: MutableState<String?>,
    private val openedSiteName: MutableState<String?>,
    private val openedSite: MutableState<SiteInfo?>,
) : ScreenSheetBlock() {
    @Composable
    override fun ColumnScope.Content() {
        val adding = remember { mutableStateOf(false) }
        val countries = ruleCountries(viewModel, categories)
        val group = category ?: name
        if (adding.value) {
            // The form's submit is the first commit's (ComposeLambda kind 4): the domain saved, the form goes.
            val submit = remember(group) { pg2Of(ComposeLambda(viewModel, group, ScreenState.of(adding), 4)) }
            ProxyRuleComposables.showAddToGroupProxyRuleDialog(
                group, countries.list, countries.locked, countries.loaded, countries.loading, uiState.value.isSaving,
                zf2Of { adding.value = false }, countries.reload, kg2Of { },
                submit, androidx.compose.runtime.currentComposer, 0,
            )
            return
        }
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
            Text(name, fontSize = 20.sp, color = colorOf(ColorPalette.textPrimary))
            if (matches.isEmpty()) Text(stringResource(R.string.sites_view_no_rules), color = colorOf(ColorPalette.textSecondary))
            for (rule in matches.filterIsInstance<ActiveRule>()) {
                Row(Modifier.fillMaxWidth().clickable { openedSite.value = rule }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(rule.domain, color = colorOf(ColorPalette.textPrimary))
                        Text(FilterBarKt.getCountryName(rule.countryCode), color = colorOf(ColorPalette.textSecondary), fontSize = 13.sp)
                    }
                    Switch(rule.enabled, { on -> scope.launch { RuleStatusUpdater(viewModel, rule, on).run() } })
                }
            }
            TextButton(onClick = { adding.value = true }) { Text(stringResource(R.string.proxy_rule_add_to_group_title)) }
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * One rule (by the rule, or by its name: the first rule of that name): ProxyRuleComposables' edit form for its
 * domain and country, and its delete.
 */
class SiteDetailsSheet private constructor(
    private val site: SiteInfo?,
    private val siteName: String?,
    private val categories: List<*>,
    private val viewModel: ProxySettingsViewModel,
    private val scope: CoroutineScope,
    private val onOpenSite: Function1<*, *>?,
    private val uiState: MutableState<RulesUiState>,
    private val opened: MutableState<*>,
) : ScreenSheetBlock() {
    constructor(site: SiteInfo, categories: List<*>, viewModel: ProxySettingsViewModel, scope: CoroutineScope, onOpenSite: Function1<*, *>?,
        uiState: MutableState<RulesUiState>, opened: MutableState<*>) : this(site, null, categories, viewModel, scope, onOpenSite, uiState, opened)

    @Suppress("UNUSED_PARAMETER")
    constructor(name: String, categories: List<*>, viewModel: ProxySettingsViewModel, scope: CoroutineScope, onOpenSite: Function1<*, *>?,
        uiState: MutableState<RulesUiState>, opened: MutableState<*>, kind: Int) : this(null, name, categories, viewModel, scope, onOpenSite, uiState, opened)

    @Composable
    override fun ColumnScope.Content() {
        val rules = uiState.value.rules
        val rule = (site as? ActiveRule)?.let { s -> rules.firstOrNull { it.id == s.id } ?: s }
            ?: rules.firstOrNull { it.name == siteName || it.domain == siteName }
        @Suppress("UNCHECKED_CAST")
        val close = { (opened as MutableState<Any?>).value = null }
        if (rule == null) {
            Text(stringResource(R.string.sites_view_no_rules), Modifier.padding(20.dp))
            return
        }
        val countries = ruleCountries(viewModel, categories)
        // The form's submit is the first commit's (ComposeLambda kind 3): the rule saved, the sheet goes.
        val submit = remember(rule) { pg2Of(ComposeLambda(viewModel, rule, ScreenState.of(FormShownFlag { close() }), 3)) }
        ProxyRuleComposables.showEditProxyRuleDialog(
            rule, countries.list, countries.locked, countries.loaded, countries.loading, uiState.value.isSaving,
            zf2Of { close() }, countries.reload, kg2Of { },
            submit, androidx.compose.runtime.currentComposer, 0,
        )
        TextButton(onClick = {
            close()
            scope.launch { viewModel.deleteSelectedRules(rules, listOf(rule)) }
        }, Modifier.padding(horizontal = 20.dp)) { ScreenContent(19, this) }
        Spacer(Modifier.height(16.dp))
    }
}
