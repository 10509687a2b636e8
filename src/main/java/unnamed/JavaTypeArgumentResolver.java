/*
 * Lazily works out the Java Type of one type argument of a Kotlin type, chosen by index, from the
 * owner's Java type. A plain Class gives its array component type, or Object when it is not an
 * array. A generic array gives its component type, but only for index 0. A parameterized type
 * takes the argument from a lazily computed list, and a wildcard there is replaced by its first
 * lower bound or, when it has none, its first upper bound. Any other kind of type is reported
 * through TypeErrors.fail.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.reflect.jvm.internal.KTypeImpl;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

public final class JavaTypeArgumentResolver extends LambdaBase<Object> implements Invokable {
    final KTypeImpl owner;
    final int index;
    final Lazy parameterizedTypeArguments;

    public JavaTypeArgumentResolver(KTypeImpl kTypeImpl, int index, Lazy parameterizedTypeArguments) {
        super(0);
        this.owner = kTypeImpl;
        this.index = index;
        this.parameterizedTypeArguments = parameterizedTypeArguments;
    }

    @Override
    public final Object invoke() {
        Type type;
        Type supplier = this.owner.getJavaType();
        if (supplier != null) {
            type = supplier;
        } else {
            type = null;
        }
        // For a raw Class the index is never consulted: String[] gives String, and a non-array
        // class such as List gives Object.
        if (type instanceof Class) {
            Class typeClass = (Class) type;
            Class componentType;
            if (typeClass.isArray()) {
                componentType = typeClass.getComponentType();
            } else {
                componentType = Object.class;
            }
            // The getClass calls here and below act as null checks and throw NullPointerException
            // on a null value.
            componentType.getClass();
            return componentType;
        }
        if (type instanceof GenericArrayType) {
            // An array has a single element type, so any index other than 0 is reported as a
            // failure.
            if (this.index != 0) {
                TypeErrors.fail(this.owner, "Array type has been queried for a non-0th argument: ");
                return null;
            } else {
                Type genericComponentType = ((GenericArrayType) type).getGenericComponentType();
                genericComponentType.getClass();
                return genericComponentType;
            }
        }
        if (type instanceof ParameterizedType) {
            // The lazy argument list is read only on this branch, so it is computed only for
            // parameterized types; an index past its size throws IndexOutOfBoundsException.
            Type type2 = (Type) ((List) this.parameterizedTypeArguments.getValue()).get(this.index);
            if (type2 instanceof WildcardType) {
                WildcardType wildCard = (WildcardType) type2;
                Type[] lowerBounds = wildCard.getLowerBounds();
                lowerBounds.getClass();
                // For ? super T the lower bound T is used; for ? extends T or a bare ?, the lower
                // bounds are empty and the first upper bound is used instead, which is Object for
                // a bare ?.
                type2 = (Type) ArraysKt.firstOrNull(lowerBounds);
                if (type2 == null) {
                    Type[] upperBounds = wildCard.getUpperBounds();
                    upperBounds.getClass();
                    type2 = (Type) ArraysKt.first(upperBounds);
                }
            }
            type2.getClass();
            return type2;
        }
        TypeErrors.fail(this.owner, "Non-generic type has been queried for arguments: ");
        return null;
    }
}
