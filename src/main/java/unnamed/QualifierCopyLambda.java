/*
 * Deferred computation that merges a context's default type qualifiers with extra annotations.
 * invoke reads the context's lazy defaultQualifiers and hands them to the context's qualifier
 * resolver, together with the annotations captured at construction.
 */
package unnamed;

public final class QualifierCopyLambda extends LambdaBase implements Invokable {
    final TypeContext $this_copyWithNewDefaultTypeQualifiers;
    final AnnotationList $additionalAnnotations;

    public QualifierCopyLambda(TypeContext context, AnnotationList additionalAnnotations) {
        super(0);
        this.$this_copyWithNewDefaultTypeQualifiers = context;
        this.$additionalAnnotations = additionalAnnotations;
    }

    @Override
    public final Object invoke() {
        TypeContext context = this.$this_copyWithNewDefaultTypeQualifiers;
        AnnotationList additionalAnnotations = this.$additionalAnnotations;
        // getValue forces the lazy value on the first invoke, and the result is cast to
        // QualifierSet without a check.
        return context.components.qualifierResolver.resolveDefaults((QualifierSet) ((LazyValue) context.defaultQualifiers).getValue(), additionalAnnotations);
    }
}
