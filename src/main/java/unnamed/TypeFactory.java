/*
 * Abstract base whose originalDescriptor delegates to original(); subclasses build full or erased
 * type references from a type descriptor.
 */
package unnamed;

public abstract class TypeFactory implements Result2 {
   @Override
   public Descriptor originalDescriptor() {
      return original();
   }

   public abstract KotlinTypeRef createType(kotlin.reflect.jvm.internal.impl.types.b kotlinTypeMarker, TypeDescriptor typeDescriptor);

   public abstract KotlinTypeRef createErasedType(TypeDescriptor typeDescriptor);
}
