/*
 * A supplier that builds a new PanelState bound to the captured PanelHost on each invoke.
 */
package unnamed;

public final class PanelStateFactory extends LambdaBase implements zf2 {

    final PanelHost outer;

    public PanelStateFactory(PanelHost outer) {
        super(0);
        this.outer = outer;
    }

    @Override
    public final Object invoke() {
        return new PanelState(outer);
    }
}
