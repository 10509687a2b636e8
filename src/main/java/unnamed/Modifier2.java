/*
 * A chainable modifier. then returns this unchanged when given the companion instance; otherwise
 * it wraps both in a CombinedModifier, with this first.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

public interface Modifier2 {
    default Modifier2 then(final Modifier2 modifier2) {
        if (modifier2 == ModifierCompanion.INSTANCE) {
            return this;
        }
        return new CombinedModifier(this, modifier2);
    }

    boolean any(final Function1 function1);

    Object foldIn(final Function2 p0, final Object p1);
}
