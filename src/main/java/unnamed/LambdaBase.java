package unnamed;

import kotlin.jvm.internal.Lambda;

/** Kotlin's {@code kotlin.jvm.internal.Lambda}: the base of compiled lambdas, holding their arity. */
public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
