/*
 * Invoking this returns the holder's provide() result, passed through ProviderResults.of.
 */
package unnamed;

public final class ProviderInvoker extends LambdaBase implements Invokable {
    final ProviderHolder outer;

    public ProviderInvoker(ProviderHolder outer) {
    super(0);
        this.outer = outer;
    }

    @Override
    public final Object invoke() {
    return ProviderResults.of(this.outer.provide());
    }
}
