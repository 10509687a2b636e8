package unnamed;

import kotlin.jvm.functions.Function0;

/** A row's click callback, {@code () -> Unit}, as the connection hub's location rows name it. */
public interface ClickHandler extends Function0<Object> {
}
