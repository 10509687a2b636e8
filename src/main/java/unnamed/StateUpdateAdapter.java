/*
 * Adapter whose equality and hash come from the function reference that b builds over the same xy
 * instance, so two adapters wrapping one state compare equal.
 */
package unnamed;

// Forwards each collected xy state to xy.k, exposed as the function reference "updateState".
public final class StateUpdateAdapter implements o42, xg2 {

    public final xy state;

    public StateUpdateAdapter(xy state) {
        this.state = state;
    }

    @Override
    public final wg2 b() {
        return new y8(2, 4, xy.class, state, "updateState", "updateState(Lcoil/compose/AsyncImagePainter$State;)V");
    }

    @Override
    public final boolean equals(Object other) {
        // The other object must implement both o42 and xg2; then the two b() results are compared.
        if (other instanceof o42 && other instanceof xg2) {
            return b().equals(((xg2) other).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return b().hashCode();
    }

    @Override
    public final Object k(Object state, w11 continuation) {
        // The incoming value is cast to py, so any other type throws ClassCastException before
        // xy.k runs.
        this.state.k((py)state);
        return d37.a;
    }
}
