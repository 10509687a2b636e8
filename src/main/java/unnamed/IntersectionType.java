/*
 * Represents several types as one value: the constructor copies them into an insertion-ordered
 * set, dropping duplicates, and caches the set's hash. toString prints the members through
 * joinTypes, and getMemberScope builds a scope over all members under an intersection-type label.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class IntersectionType implements uz6, vz6 {
    public final int hash;
    public final LinkedHashSet types;
    public fj3 owner;

    public IntersectionType(AbstractCollection types) {
        // the result is not used; empty collections are accepted
        types.isEmpty();
        this.types = new LinkedHashSet(types);
        // Computed once, so hashCode returns this value instead of rehashing the set.
        this.hash = this.types.hashCode();
    }

    public final String joinTypes(final kg2 getProperTypeRelatedToStringify) {
        // The same function goes to both MapFunction and TypeTransform, and the members are joined
        // with " & " inside braces.
        return bm0.I0(bm0.X0(this.types, new MapFunction(3, getProperTypeRelatedToStringify)), " & ", "{", "}", new TypeTransform(getProperTypeRelatedToStringify), 24);
    }

    @Override
    public final List a() {
        return pv1.c;
    }

    @Override
    public final Collection c() {
        return this.types;
    }

    @Override
    public final pi3 D() {
        // Takes the first member in insertion order; on an empty set, next() throws
        // NoSuchElementException.
        pi3 pageUtils = ((fj3) this.types.iterator().next()).j().D();
        return pageUtils;
    }

    @Override
    public final boolean d() {
        return false;
    }

    @Override
    public final mk0 b() {
        return null;
    }

    public final a46 getMemberScope() {
        qz6 attributes = qz6.t;
        q34 scope = da0.r("member scope for intersection type", this.types);
        IntersectionTypeFactory factory = new IntersectionTypeFactory(this);
        return np7.N(attributes, this, pv1.c, false, scope, factory);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof IntersectionType) {
            return g53.v(this.types, ((IntersectionType) other).types);
        }
        return false;
    }

    @Override
    public final String toString() {
        return joinTypes(Printers.PRINTER);
    }
}
