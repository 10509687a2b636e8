/*
 * Reruns one IconContainer call with the modifier and content stored at construction when its
 * recompose scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** DnsFilterComposables.IconContainer's restart lambda. */
public final class ContainerRestarter implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final Modifier modifier;
    private final Object content;

    public ContainerRestarter(int changed, int kind, Modifier modifier, Object content) {
        this.changed = changed;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The runtime's integer argument is ignored; IconContainer gets the stored bits with bit 0
        // set, so 2 becomes 3.
        DnsFilterComposables.IconContainer(modifier, content, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
