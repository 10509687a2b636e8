/*
 * Restarts one FilterCard call: it keeps that call's arguments, and invoke runs FilterCard again
 * with them and the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** DnsFilterComposables.FilterCard's restart lambda. */
public final class FilterCardRestarter implements Function2<Composer, Integer, Unit> {
    private final Function0 onClick;
    private final boolean enabled;
    private final ActionSlot content;
    private final int changed;
    private final int defaults;

    public FilterCardRestarter(Function0 onClick, boolean enabled, ActionSlot content, int changed, int defaults) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets bit 0 of the changed mask, which is Compose's force flag, so the
        // restarted call recomposes; the force argument itself is not read.
        DnsFilterComposables.FilterCard(onClick, enabled, content, composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
