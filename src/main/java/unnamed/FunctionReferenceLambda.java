/*
 * Forwards each call of h to updateSearchText on the stored receiver, casting the receiver to
 * ProxyRulesViewModel and the argument to String.
 */
package unnamed;

import kotlin.Unit;

/** A reference to ProxyRulesViewModel.updateSearchText (kind 16): the search bar's onQueryChange. */
public final class FunctionReferenceLambda implements kg2 {
    private final Object receiver;
    private final String name;
    private final String signature;
    private final int kind;

    public FunctionReferenceLambda(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
        this.kind = kind;
    }

    @Override
    public Object h(Object text) {
        ((ProxyRulesViewModel) this.receiver).updateSearchText((String) text);
        // The update's own result is dropped and Unit is returned in its place.
        return Unit.INSTANCE;
    }
}
