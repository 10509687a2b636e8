package unnamed;

import kotlin.jvm.functions.Function2;

/** A suspending effect block of the sites screen: invoked with its CoroutineScope and Continuation. */
public interface SuspendBlock extends Function2<Object, Object, Object> {
}
