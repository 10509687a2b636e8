/*
 * A one-argument predicate that ignores its input and reports whether DescriptorRegistry.keyMap
 * contains the key that DescriptorKeys derives from the captured descriptor.
 */
package unnamed;

public final class DescriptorKeyPredicate extends LambdaBase implements kg2 {

    final FunctionDescriptorInfo functionDescriptor;

    public DescriptorKeyPredicate(FunctionDescriptorInfo functionDescriptor) {
        super(1);
        this.functionDescriptor = functionDescriptor;
    }

    @Override
    public final Object h(Object obj) {
        return Boolean.valueOf(DescriptorRegistry.keyMap.containsKey(DescriptorKeys.keyOf(functionDescriptor)));
    }
}
