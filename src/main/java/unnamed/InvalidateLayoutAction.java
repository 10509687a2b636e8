/*
 * No-argument callback that tells the held node's layout node to invalidate its layout, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class InvalidateLayoutAction extends LambdaBase implements Invokable {
    final ViewHolderBase node;

    public InvalidateLayoutAction(ViewFactoryHolder holder) {
        super(0);
        this.node = holder;
    }

    @Override
    public final Object invoke() {
        (this.node).getLayoutNode().invalidateLayout();
        return Unit.INSTANCE;
    }
}
