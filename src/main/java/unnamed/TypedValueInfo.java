/*
 * A TypeDescriptor of kind UNKNOWN that holds a PageUtils, an owner and annotations, and resolves
 * its ResolvedPage type lazily. TypeInitializer computes the type on the first getType call, and
 * the lazy holder keeps it for later calls.
 */
package unnamed;

import kotlin.Lazy;

import java.util.Map;

public final class TypedValueInfo implements TypeDescriptor {
    public final PageUtils descriptor;
    public final Map annotations;
    public final Owner owner;
    public final Object lazyType;

    public TypedValueInfo(PageUtils pageUtils, Owner owner, Map map) {
        // getClass serves as a null check: a null owner throws NullPointerException before any
        // field is set.
        owner.getClass();
        this.descriptor = pageUtils;
        this.owner = owner;
        this.annotations = map;
        TypeInitializer typeInitializer = new TypeInitializer(this);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        this.lazyType = LazyFactory.lazy(lazyMode, typeInitializer);
    }

    @Override
    public final Kind getKind() {
        return Kind.UNKNOWN;
    }

    @Override
    public final Owner getOwner() {
        return this.owner;
    }

    @Override
    public final Map getAnnotations() {
        return this.annotations;
    }

    @Override
    public final ResolvedPage getType() {
        Object value = ((Lazy) this.lazyType).getValue();
        // A null lazy result throws NullPointerException here instead of being returned.
        value.getClass();
        return (ResolvedPage) value;
    }
}
