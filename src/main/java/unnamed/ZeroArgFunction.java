/*
 * A zero-arity Lambda whose constructor ignores its argument and stores nothing.
 */
package unnamed;

public final class ZeroArgFunction extends kotlin.jvm.internal.Lambda {

    public ZeroArgFunction(Object o) {
        super(0);
    }
}
