package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The custom header content that the connection hub's dock gives its filter bar (variant 0): the
 * VPN's country with the chevron of the bar's list, called with (collapsed, onToggle, composer,
 * changed).
 */
public final class ItemRenderer implements Function4<Object, Object, Object, Object, Object> {
    private final int variant;
    private final VpnUiState ui;

    public ItemRenderer(int variant, VpnUiState ui) {
        this.variant = variant;
        this.ui = ui;
    }

    @Override
    public Object invoke(Object collapsed, Object onToggle, Object composer, Object changed) {
        DockHeaderViews.DockCountryHeader(ui.country, (Boolean) collapsed, (Function0) onToggle, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
