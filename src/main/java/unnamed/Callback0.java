package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A lambda of no argument(s), as the compiled screens cast remembered lambdas to it: Kotlin's
 * Function0, so it goes straight into library calls (effects, graphics layers, semantics,
 * draw blocks) that take one.
 */
public interface Callback0<R> extends Function0<R> {
}
