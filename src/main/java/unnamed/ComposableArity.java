/*
 * Wraps a ComposableBlock's content so that it exposes exactly one Function interface, chosen by
 * the block's arity. adapt returns content that is not a ComposableLambda unchanged. Otherwise it
 * builds Of2, Of3 or Of4, and each of these only forwards invoke to the overload of the wrapped
 * lambda with the same arity.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Single-arity views of a ComposableBlock's composable lambda (see ModifierUtils.rememberComposableLambda). */
final class ComposableArity {
    private ComposableArity() {
    }

    static Object adapt(ComposableBlock block) {
        Object content = block.getContent();
        // Content that is not a lambda is passed through without a wrapper, and its arity is never
        // checked.
        if (!(content instanceof ComposableLambda)) {
            return content;
        }
        ComposableLambda lambda = (ComposableLambda) content;
        // Arity includes composer and changed. For example, arity 3 gives Of3, which is invoked as
        // (argument, composer, changed). Any arity other than 2, 3 or 4 throws.
        switch (block.getArity()) {
            case 2:
                return new Of2(lambda);
            case 3:
                return new Of3(lambda);
            case 4:
                return new Of4(lambda);
            default:
                throw new IllegalArgumentException("No composable adapter of arity " + block.getArity());
        }
    }

    private static final class Of2 implements Function2<Composer, Integer, Object> {
        private final ComposableLambda lambda;

        Of2(ComposableLambda lambda) {
            this.lambda = lambda;
        }

        @Override
        public Object invoke(Composer composer, Integer changed) {
            return lambda.invoke(composer, changed);
        }
    }

    private static final class Of3 implements Function3<Object, Composer, Integer, Object> {
        private final ComposableLambda lambda;

        Of3(ComposableLambda lambda) {
            this.lambda = lambda;
        }

        @Override
        public Object invoke(Object p1, Composer composer, Integer changed) {
            return lambda.invoke(p1, composer, changed);
        }
    }

    private static final class Of4 implements Function4<Object, Object, Composer, Integer, Object> {
        private final ComposableLambda lambda;

        Of4(ComposableLambda lambda) {
            this.lambda = lambda;
        }

        @Override
        public Object invoke(Object p1, Object p2, Composer composer, Integer changed) {
            return lambda.invoke(p1, p2, composer, changed);
        }
    }
}
