package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row's tap handed on to a one-argument callback of the screen (kind 5: the DNS group's filter-lists row
 * opens the filter lists through the settings' onDnsFilterClick, which takes no value of its own).
 */
public final class ClickForwarder implements Invokable {
    private final Function1 target;
    private final int kind;

    public ClickForwarder(Function1 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        target.invoke(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
