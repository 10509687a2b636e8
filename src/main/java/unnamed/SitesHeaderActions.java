package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Collections;
import java.util.Set;
import kotlin.Unit;

/*
 * The taps of the sites header (SiteSelectionContent's case 1), under the names it builds them by. Each captures the
 * sites view model with the header's states; what they do follows the header's own comments and the states they
 * capture: the view model is captured but nothing they do calls it.
 */

/** Kind 12: "Add target": the add-target input takes the search query, then the add-target sheet opens. */
final class TargetActions implements NoArgFunction {
    private final ProxySettingsViewModel viewModel;
    private final MutableState searchQuery;
    private final MutableState input;
    private final MutableState open;
    private final int kind;

    TargetActions(ProxySettingsViewModel viewModel, MutableState searchQuery, MutableState input, MutableState open, int kind) {
        this.viewModel = viewModel;
        this.searchQuery = searchQuery;
        this.input = input;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 12) {
            throw new IllegalStateException("no target action " + kind);
        }
        input.setValue(searchQuery.getValue());
        open.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

/**
 * The edit mode's taps. Kind 1, "Cancel" (shown while nothing is selected): edit mode ends and the delete dialog is
 * put away; kind 2, "Edit": edit mode starts with nothing selected.
 */
final class SitesActions implements NoArgFunction {
    private final ProxySettingsViewModel viewModel;
    private final MutableState first;
    private final MutableState editMode;
    private final int kind;

    SitesActions(ProxySettingsViewModel viewModel, MutableState first, MutableState editMode, int kind) {
        this.viewModel = viewModel;
        this.first = first;
        this.editMode = editMode;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                first.setValue(Boolean.FALSE);
                editMode.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                first.setValue(Collections.emptySet());
                editMode.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no sites action " + kind);
        }
    }
}

/** Kind 9: "Delete (n)": the delete confirmation opens. */
final class ViewModelActions implements NoArgFunction {
    private final ProxySettingsViewModel viewModel;
    private final MutableState dialog;
    private final int kind;

    ViewModelActions(ProxySettingsViewModel viewModel, MutableState dialog, int kind) {
        this.viewModel = viewModel;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 9) {
            throw new IllegalStateException("no view model action " + kind);
        }
        dialog.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

/** "Select all" / "Deselect all": the selection becomes every target, or nothing when all were selected. */
final class SelectAllAction implements NoArgFunction {
    private final ProxySettingsViewModel viewModel;
    private final boolean allSelected;
    private final Set targets;
    private final MutableState selected;

    SelectAllAction(ProxySettingsViewModel viewModel, boolean allSelected, Set targets, MutableState selected) {
        this.viewModel = viewModel;
        this.allSelected = allSelected;
        this.targets = targets;
        this.selected = selected;
    }

    @Override
    public Object invoke() {
        selected.setValue(allSelected ? Collections.emptySet() : targets);
        return Unit.INSTANCE;
    }
}
