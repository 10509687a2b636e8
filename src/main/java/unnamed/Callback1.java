package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A lambda of one argument(s), as the compiled screens cast remembered lambdas to it: Kotlin's
 * Function1, so it goes straight into library calls (effects, graphics layers, semantics,
 * draw blocks) that take one.
 */
public interface Callback1<P1, R> extends Function1<P1, R> {
}
