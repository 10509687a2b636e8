/*
 * Callback that reflects the nested classes declared by the scope's class, keeps those passing
 * ClassLambdas.FILTER, maps them with ClassLambdas.MAPPER, drops null results and returns a list.
 */
package unnamed;

public final class NestedClassesLookup extends LambdaBase implements Invokable {

    final JavaClassScope lookup;

    public NestedClassesLookup(JavaClassScope scope) {
        super(0);
        this.lookup = scope;
    }

    @Override
    public final Object invoke() {
        Class[] declaredClasses = this.lookup.reflectClass.klass.getDeclaredClasses();
        declaredClasses.getClass();
        ItemSequence sequence = ArrayExtensions.asSequence(declaredClasses);
        ClassLambdas filter = ClassLambdas.FILTER;
        return CollectionUtils.toList(ListUtils2.filterNotNull(
                ListUtils2.map(new RuleFilterFlow(sequence, false, filter), ClassLambdas.MAPPER)));
    }
}
