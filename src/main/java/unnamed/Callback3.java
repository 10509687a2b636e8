package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A lambda of three argument(s), as the compiled screens cast remembered lambdas to it: Kotlin's
 * Function3, so it goes straight into library calls (effects, graphics layers, semantics,
 * draw blocks) that take one.
 */
public interface Callback3<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
