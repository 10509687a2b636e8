package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument callback of a sites-list row (the row's click or long click, given the row). */
public interface UnaryCallback extends Function1<Object, Object> {
}
