/*
 * Predicate that is true only for a non-root name whose parent equals the stored fqName, that is,
 * a direct child of it; a null argument throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class FqNameMatcher extends LambdaBase implements Function1 {

    final FqName fqName;

    public FqNameMatcher(FqName name) {
        super(1);
        this.fqName = name;
    }

    @Override
    public final Object invoke(Object obj) {
        FqName id = (FqName) obj;
        id.getClass();
        return Boolean.valueOf(!id.isRoot() &&
                id.parent().equals(this.fqName));
    }
}
