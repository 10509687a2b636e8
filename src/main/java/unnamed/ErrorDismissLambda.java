/*
 * Turns a ProxyRulesViewModel into a no-argument callback: invoke clears that view model's error
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** A reference to ProxyRulesViewModel.clearError (kind 23): dismisses the panel's error. */
public final class ErrorDismissLambda implements zf2 {
    private final Object receiver;
    private final String name;
    private final String signature;
    private final int kind;

    public ErrorDismissLambda(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
        this.kind = kind;
    }

    /**
     * Casts receiver to ProxyRulesViewModel, so a receiver of any other type fails here with
     * ClassCastException.
     */
    @Override
    public Object invoke() {
        ((ProxyRulesViewModel) this.receiver).clearError();
        return Unit.INSTANCE;
    }
}
