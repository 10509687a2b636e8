package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The panel's lazy list: the suggestions still on offer, then a loading row while installed apps are read,
 * then the installed apps not yet covered. A suggestion shows its spinner while the caller adds it
 * (isAdding with addingKey = its rule name); an installed app while the caller adds it the same way or
 * while the view model routes it (isAddingApp with addingAppKey = its package name). Adding a row drops
 * the search field's focus, hands the row to onAddSuggested or onAddInstalled, then runs onAction.
 */
public final class SuggestedRulesListLambda implements kg2 {
    /** Rows of one kind share no content type (LazyListScope.items' default). */
    private static final Function1<Integer, Object> NO_CONTENT_TYPE = index -> null;
    private final List<?> suggestions;
    private final List<?> apps;
    private final boolean isAdding;
    private final zf2 onAction;
    private final FocusManager focusManager;
    private final ProxyRulesViewModel viewModel;
    private final kg2 onAddSuggested;
    private final State<?> uiState;
    private final String addingKey;
    private final kg2 onAddInstalled;

    public SuggestedRulesListLambda(List<?> suggestions, List<?> apps, boolean isAdding, zf2 onAction, FocusManager focusManager,
            ProxyRulesViewModel viewModel, kg2 onAddSuggested, State<?> uiState, String addingKey, kg2 onAddInstalled) {
        this.suggestions = suggestions;
        this.apps = apps;
        this.isAdding = isAdding;
        this.onAction = onAction;
        this.focusManager = focusManager;
        this.viewModel = viewModel;
        this.onAddSuggested = onAddSuggested;
        this.uiState = uiState;
        this.addingKey = addingKey;
        this.onAddInstalled = onAddInstalled;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object h(Object receiver) {
        LazyListScope scope = (LazyListScope) receiver;
        scope.items(suggestions.size(), null, NO_CONTENT_TYPE, (Function4) ComposableLambdaKt.composableLambdaInstance(-1152839604, true, new Row(this, true)));
        if (((SuggestedRulesUiState) uiState.getValue()).isLoadingInstalledApps) {
            scope.item("loading_installed_apps", null, (Function3) ComposableLambdaKt.composableLambdaInstance(1510354190, true, new LoadingRow()));
        }
        scope.items(apps.size(), null, NO_CONTENT_TYPE, (Function4) ComposableLambdaKt.composableLambdaInstance(-389436043, true, new Row(this, false)));
        return Unit.INSTANCE;
    }

    /** Whether the row with this key shows its spinner. */
    boolean adding(String key, boolean installedApp) {
        if (isAdding && key.equals(addingKey)) {
            return true;
        }
        SuggestedRulesUiState state = (SuggestedRulesUiState) uiState.getValue();
        return installedApp && state.isAddingApp && key.equals(state.addingAppKey);
    }

    /** The add action of one row. */
    static final class Add implements zf2 {
        private final SuggestedRulesListLambda list;
        private final Object item;

        Add(SuggestedRulesListLambda list, Object item) {
            this.list = list;
            this.item = item;
        }

        @Override
        public Object invoke() {
            list.focusManager.clearFocus(false);
            if (item instanceof InstalledAppInfo) {
                list.onAddInstalled.invoke(item);
            } else {
                list.onAddSuggested.invoke(((SuggestedRuleEntry) item).rule);
            }
            list.onAction.invoke();
            return Unit.INSTANCE;
        }
    }

    /** One suggestion (suggestionRows) or installed-app row, by index. */
    static final class Row implements Function4<Object, Integer, Composer, Integer, Unit> {
        private final SuggestedRulesListLambda list;
        private final boolean suggestionRows;

        Row(SuggestedRulesListLambda list, boolean suggestionRows) {
            this.list = list;
            this.suggestionRows = suggestionRows;
        }

        @Override
        public Unit invoke(Object itemScope, Integer index, Composer composer, Integer changed) {
            Object item = (suggestionRows ? list.suggestions : list.apps).get(index);
            // The add action is kept per item, so an unchanged row is skipped on recomposition.
            boolean invalid = composer.changed(item) | composer.changedInstance(list);
            Object onAdd = composer.rememberedValue();
            if (invalid || onAdd == Composer.Companion.getEmpty()) {
                onAdd = new Add(list, item);
                composer.updateRememberedValue(onAdd);
            }
            if (suggestionRows) {
                SuggestedRuleEntry entry = (SuggestedRuleEntry) item;
                SuggestedRulesKt.suggestedRuleItem(entry, list.adding(entry.rule.ruleName, false), (zf2) onAdd, composer, 0);
            } else {
                InstalledAppInfo app = (InstalledAppInfo) item;
                SuggestedRulesKt.installedAppItem(app, list.adding(app.packageName, true), (zf2) onAdd, composer, 0);
            }
            return Unit.INSTANCE;
        }
    }

    /** The row shown while installed apps are being read. */
    static final class LoadingRow implements Function3<Object, Composer, Integer, Unit> {
        @Override
        public Unit invoke(Object itemScope, Composer composer, Integer changed) {
            SuggestedRulesKt.loadingInstalledApps(null, composer, 0);
            return Unit.INSTANCE;
        }
    }
}
