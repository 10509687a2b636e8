package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Predicate over qualified names.
 */
public final class FqNameMatcher extends LambdaBase implements Function1 {

    final QualifiedName fqName;

    public FqNameMatcher(QualifiedName name) {
        super(1);
        this.fqName = name;
    }

    @Override
    public final Object invoke(Object obj) {
        QualifiedName id = (QualifiedName) obj;
        id.getClass();
        // True only when the direct parent equals fqName. The root has no parent and never
        // matches. A null argument throws.
        return Boolean.valueOf(!id.isRoot() &&
                id.parent().equals(this.fqName));
    }
}
