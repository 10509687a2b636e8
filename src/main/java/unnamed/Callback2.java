package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A lambda of two argument(s), as the compiled screens cast remembered lambdas to it: Kotlin's
 * Function2, so it goes straight into library calls (effects, graphics layers, semantics,
 * draw blocks) that take one.
 */
public interface Callback2<P1, P2, R> extends Function2<P1, P2, R> {
}
