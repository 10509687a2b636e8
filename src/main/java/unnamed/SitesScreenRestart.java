/*
 * Runs FilterBarKt2.SitesScreen again with the arguments captured when the block was built, so the
 * screen can be recomposed on its own. Each invoke makes one call with the same eleven values and
 * the same starting flags; the flags the runtime passes in are not used.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of FilterBarKt2.SitesScreen: the screen again with the same arguments. */
public final class SitesScreenRestart implements Function2<Composer, Integer, Unit> {
    private final boolean isVisible;
    private final Modifier modifier;
    private final PaddingValues contentPadding;
    private final boolean showToolbar;
    private final boolean showFab;
    private final ProxySettingsViewModel viewModel;
    private final ListState listState;
    private final State fabVisible;
    private final Invokable onLoaded;
    private final Invokable onClose;
    private final Function1 onOpenSite;
    /**
     * The flags that went with the screen's first call; every restart starts again from these.
     */
    private final int changed;

    public SitesScreenRestart(boolean isVisible, Modifier modifier, PaddingValues contentPadding, boolean showToolbar, boolean showFab,
            ProxySettingsViewModel viewModel, ListState listState, State fabVisible, Invokable onLoaded, Invokable onClose,
            Function1 onOpenSite, int changed) {
        this.isVisible = isVisible;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.showToolbar = showToolbar;
        this.showFab = showFab;
        this.viewModel = viewModel;
        this.listState = listState;
        this.fabVisible = fabVisible;
        this.onLoaded = onLoaded;
        this.onClose = onClose;
        this.onOpenSite = onOpenSite;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting the lowest bit with changed | 1 makes the screen run instead of being skipped.
        // updateChangedFlags then adjusts the other bits before the call.
        FilterBarKt2.SitesScreen(isVisible, modifier, contentPadding, showToolbar, showFab, viewModel, listState, fabVisible, onLoaded,
                onClose, onOpenSite, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
