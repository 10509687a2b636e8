/*
 * Resolves a type parameter's upper bound within a type environment, given a ResolverInput. Each
 * parameter collected from the bound type is resolved first: excluded ones through
 * TypeParamUtils.bindingFor, the rest through the outer TypeBoundsSolver with the current
 * parameter added to the environment's excluded set. The results form a substitution for
 * computeBounds. When no bound comes out, or the parameter's key is already excluded, the solver's
 * resolveEnvironment result is returned instead.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TypeParamBoundsResolver extends LambdaBase implements UnaryFunction {
    final TypeBoundsSolver outer;

    public TypeParamBoundsResolver(TypeBoundsSolver typeBoundsSolver) {
        super(1);
        this.outer = typeBoundsSolver;
    }

    @Override
    public final Object call(Object o) {
        ResolverInput resolverInput2 = (ResolverInput) o;
        TypeBoundsSolver typeBoundsSolver = this.outer;
        TypeParameter typeParameter = resolverInput2.typeParam;
        TypeEnvironment typeEnvironment = resolverInput2.env;
        Set set = typeEnvironment.excluded;
        // A parameter whose key is in excluded is not expanded again; the nested resolutions below
        // add the current parameter to excluded.
        if (set != null && set.contains(typeParameter.getKey())) {
            return typeBoundsSolver.resolveEnvironment(typeEnvironment);
        }
        TypeRef typeRefD0 = typeParameter.getBoundType();
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        TypeCollector.collectSupertypes(typeRefD0, typeRefD0, linkedHashSet, set);
        int capacity = MapBuilder.capacityFor(IntrinsicsJvm.sizeOf(linkedHashSet));
        // Initial map capacity comes from the set size and is never below 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map linkedHashMap = new LinkedHashMap<>(initialCapacity);
        for (TypeParameter r5 : (LinkedHashSet<TypeParameter>) linkedHashSet) {
            BoundResult boundResultD0;
            if (set != null && set.contains(r5)) {
                boundResultD0 = TypeParamUtils.bindingFor(r5, typeEnvironment);
            } else {
                Set excluded = typeEnvironment.excluded;
                boundResultD0 = BoundResolver.resolve(r5, typeEnvironment, typeBoundsSolver, typeBoundsSolver.resolveBound(r5, TypeEnvironment.copyWith(typeEnvironment, 0, false, excluded != null ? SetOps.plus(excluded, typeParameter) : Sets.of(typeParameter), null, 47)));
            }
            TypeNameHolder typeNameHolderD0 = r5.getOwner();
            ProviderSelection co = new ProviderSelection(typeNameHolderD0, boundResultD0);
            // Keyed by each parameter's owner provider in collection order; a later parameter with
            // the same provider replaces the earlier entry.
            linkedHashMap.put(co.getProvider(), co.getSelection());
        }
        MapSubstitution lf = new MapSubstitution(1, linkedHashMap);
        SubstitutionWrapper boundSet = new SubstitutionWrapper(lf);
        List upperBounds = typeParameter.getUpperBounds();
        BoundSet dxComputeBounds = typeBoundsSolver.computeBounds(boundSet, upperBounds, typeEnvironment);
        if (!dxComputeBounds.isEmpty()) {
            // Exactly one computed bound is returned as is; more than one is reported through
            // ErrorUtils.error, and null is returned if that call returns.
            if (dxComputeBounds.size() == 1) {
                return (ResolvedType) CollectionUtils.first(dxComputeBounds);
            }
            ErrorUtils.error("Should only be one computed upper bound if no need to intersect all bounds");
            return null;
        }
        return typeBoundsSolver.resolveEnvironment(typeEnvironment);
    }
}
