package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Hands a sites-list row's switch change to a callback with the row's site: onToggle(site, checked). */
public final class ToggleChangeHandler implements Function1<Object, Unit> {
    public final Function2 onToggle;
    public final int kind;
    public final Object site;

    public ToggleChangeHandler(Function2 onToggle, int kind, Object site) {
        this.onToggle = onToggle;
        this.kind = kind;
        this.site = site;
    }

    @Override
    public Unit invoke(Object checked) {
        onToggle.invoke(site, checked);
        return Unit.INSTANCE;
    }
}
