package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Hands a sites-list row's site to a callback (the select toggle of the row). */
public final class TargetClickHandler implements Function0<Unit> {
    public final Function1 callback;
    public final int kind;
    public final Object site;

    public TargetClickHandler(Function1 callback, int kind, Object site) {
        this.callback = callback;
        this.kind = kind;
        this.site = site;
    }

    @Override
    public Unit invoke() {
        callback.invoke(site);
        return Unit.INSTANCE;
    }
}
