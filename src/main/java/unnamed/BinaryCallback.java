package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument callback of a sites-list row (a row action with its value; or a suspend block with its continuation). */
public interface BinaryCallback extends Function2<Object, Object, Object> {
}
