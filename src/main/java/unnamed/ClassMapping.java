/*
 * Immutable holder that ties a source class and a target class to a TypeMapper, with no behavior
 * of its own.
 */
package unnamed;

public final class ClassMapping {
    public final TypeMapper mapper;
    public final Class sourceType;
    public final Class targetType;

    public ClassMapping(Class sourceType, Class targetType, TypeMapper mapper) {
        this.mapper = mapper;
        this.sourceType = sourceType;
        this.targetType = targetType;
    }
}
