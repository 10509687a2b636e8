/*
 * Invokable that, when run, cancels work for the owner's workSpecId through its dispatcher's
 * database and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class RetryAction extends LambdaBase implements Invokable {
    final AndroidWorkRunner owner;
    
    public RetryAction(final AndroidWorkRunner owner) {
        super(0);
        this.owner = owner;
    }
    
    @Override
    public final Object invoke() {
        this.owner.dispatcher.getDatabase().cancelWork(this.owner.workSpecId);
        return Unit.INSTANCE;
    }
}
