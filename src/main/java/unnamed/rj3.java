package unnamed;

import kotlin.jvm.internal.Lambda;

/** Kotlin's {@code kotlin.jvm.internal.Lambda} under its short name: the base of compiled lambdas, holding their arity. */
public abstract class rj3<R> extends Lambda<R> {
    public rj3(int arity) {
        super(arity);
    }
}
