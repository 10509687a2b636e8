/*
 * Supplies refined supertypes on demand. invoke reads the holder's lazily computed supertype list
 * and falls back to pv1.c when that list is null. It returns a new list with each element refined
 * by the stored refiner, in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RefinedSupertypesComputer extends LambdaBase implements Invokable {
   final SupertypesHolder outer;
   final TypeRefiner kotlinTypeRefiner;

   public RefinedSupertypesComputer(SupertypesHolder outer, TypeRefiner refiner) {
      super(0);
      this.outer = outer;
      this.kotlinTypeRefiner = refiner;
   }

   @Override
   public final Object invoke() {
      List supertypes = (List)((LazyHolder)this.outer.supertypesLazy).getValue();
      Iterable allSupertypes = supertypes != null ? supertypes : pv1.c;
      ArrayList destination = new ArrayList(CollectionUtils.sizeOrDefault(allSupertypes));

      for (RefinableType it : (Iterable<RefinableType>) allSupertypes) {
         TypeRefiner kotlinTypeRefiner = this.kotlinTypeRefiner;
         destination.add(it.refine(kotlinTypeRefiner));
      }

      return destination;
   }
}
