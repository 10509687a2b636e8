/*
 * Holds the state holders, callbacks and fixed values of the DNS filter screen, and renders the
 * screen body with them. The constructor only stores its arguments. Each invoke passes this object
 * to DnsFilterBodyKt.DnsFilterBody, so the body reaches everything it needs through these fields.
 * The only per-call input is the first argument, which says whether this rendering is the sliding
 * copy. The MutableState fields can change between calls; the plain booleans, list, set and
 * configuration stay fixed for the life of the instance.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * The DNS filter screen's body, built by DnsFilterComposables.DnsFilterContent with the screen's states; invoked with
 * whether it is the copy that slides in over the screen in selection mode. It is DnsFilterBodyKt.DnsFilterBody.
 */
public final class DnsFilterScreenBody implements Function3<Object, Composer, Integer, Unit> {
    /**
     * The fields are public and final so the body function can read them from the instance it
     * receives. None is reassigned after construction.
     */
    public final MutableState searchQuery;
    public final FocusHandle searchFocus;
    public final FocusHandle firstFocus;
    public final FilterError error;
    public final MutableState addListDialog;
    public final List catalog;
    public final MutableState lists;
    public final DnsFilterViewModel viewModel;
    public final MutableState busy;
    /**
     * This boolean and changeDismissed are copied once, unlike the MutableState fields. A changed
     * value therefore needs a new instance.
     */
    public final boolean needsReconnect;
    public final boolean changeDismissed;
    public final MutableState vpnStatus;
    public final CoroutineScope scope;
    public final DnsFilterRepository repository;
    public final MutableState operation;
    public final Function0 onSave;
    public final MutableState reconnectPrompt;
    public final MutableState selection;
    /**
     * A plain Set, not a state, so it keeps the ids it was built with.
     */
    public final Set entryIds;
    public final MutableState applied;
    public final Configuration configuration;
    public final MutableState selectionMode;
    public final MutableState exceptionDialog;
    public final MutableState detail;
    public final Function0 onBack;
    public final MutableState operationDialog;
    public final MutableState pendingAction;
    public final MutableState confirm;
    public final MutableState dismissedChange;
    public final LongStateHandle offers;
    public final MutableState knownIds;

    /**
     * Stores each argument as given, with no null checks or copies. A null argument reaches the
     * body unchanged.
     */
    public DnsFilterScreenBody(MutableState searchQuery, FocusHandle searchFocus, FocusHandle firstFocus, FilterError error, MutableState addListDialog,
            List catalog, MutableState lists, DnsFilterViewModel viewModel, MutableState busy, boolean needsReconnect, boolean changeDismissed,
            MutableState vpnStatus, CoroutineScope scope, DnsFilterRepository repository, MutableState operation, Function0 onSave,
            MutableState reconnectPrompt, MutableState selection, Set entryIds, MutableState applied, Configuration configuration,
            MutableState selectionMode, MutableState exceptionDialog, MutableState detail, Function0 onBack, MutableState operationDialog,
            MutableState pendingAction, MutableState confirm, MutableState dismissedChange, LongStateHandle offers, MutableState knownIds) {
        this.searchQuery = searchQuery;
        this.searchFocus = searchFocus;
        this.firstFocus = firstFocus;
        this.error = error;
        this.addListDialog = addListDialog;
        this.catalog = catalog;
        this.lists = lists;
        this.viewModel = viewModel;
        this.busy = busy;
        this.needsReconnect = needsReconnect;
        this.changeDismissed = changeDismissed;
        this.vpnStatus = vpnStatus;
        this.scope = scope;
        this.repository = repository;
        this.operation = operation;
        this.onSave = onSave;
        this.reconnectPrompt = reconnectPrompt;
        this.selection = selection;
        this.entryIds = entryIds;
        this.applied = applied;
        this.configuration = configuration;
        this.selectionMode = selectionMode;
        this.exceptionDialog = exceptionDialog;
        this.detail = detail;
        this.onBack = onBack;
        this.operationDialog = operationDialog;
        this.pendingAction = pendingAction;
        this.confirm = confirm;
        this.dismissedChange = dismissedChange;
        this.offers = offers;
        this.knownIds = knownIds;
    }

    @Override
    public Unit invoke(Object selectionCopy, Composer composer, Integer changed) {
        // Boolean.TRUE.equals turns null or any non-Boolean argument into false, so only an exact
        // TRUE selects the sliding copy. The caller's changed flags are not forwarded; 0 is passed
        // instead.
        DnsFilterBodyKt.DnsFilterBody(this, Boolean.TRUE.equals(selectionCopy), composer, 0);
        // Function3 declares a Unit result, so the shared Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
