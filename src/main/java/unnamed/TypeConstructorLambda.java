/*
 * A one-argument function that captures a type constructor, its arguments, attributes, nullability
 * and member scope. Invoking it requires a non-null nj3, calls b() on the constructor and returns
 * null.
 */
package unnamed;

import java.util.List;

public final class TypeConstructorLambda extends rj3 implements kg2 {
    public TypeConstructorLambda(q34 memberScope, qz6 attributes, uz6 constructor, List arguments, boolean nullable) {
        super(1);
        this.constructor = constructor;
        this.arguments = arguments;
        this.attributes = attributes;
        this.nullable = nullable;
        this.memberScope = memberScope;
    }

    @Override
    public final Object h(Object obj) {
        ((nj3) obj).getClass();
        this.constructor.b();
        return null;
    }

    final uz6 constructor;
    final List<y07> arguments;
    final qz6 attributes;
    final boolean nullable;
    final q34 memberScope;
}
