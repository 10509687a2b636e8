/*
 * A zero-argument function over an owner: it returns null when owner.n() is null, and otherwise
 * passes owner.m(), the keys of owner.c.c and that set through two hx5.b0 calls, in that order.
 */
package unnamed;

import java.util.Set;

public final class MergedKeysSupplier extends rj3 implements zf2 {
    public MergedKeysSupplier(ki1 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Set set = this.owner.n();
        if (set == null) {
            return null;
        }
        return hx5.b0(hx5.b0(this.owner.m(), (Iterable) this.owner.c.c.keySet()), (Iterable) set);
    }

    final ki1 owner;
}
