package unnamed;

import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;

/** The search bar's clear control: empties the query and drops the field's focus. */
public final class SearchClearLambda implements zf2 {
    private final FocusManager focusManager;
    private final int kind;
    private final kg2 onQueryChange;

    public SearchClearLambda(FocusManager focusManager, int kind, kg2 onQueryChange) {
        this.focusManager = focusManager;
        this.kind = kind;
        this.onQueryChange = onQueryChange;
    }

    @Override
    public Object invoke() {
        onQueryChange.invoke("");
        focusManager.clearFocus(false);
        return Unit.INSTANCE;
    }
}
