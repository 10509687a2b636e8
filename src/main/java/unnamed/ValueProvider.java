/*
 * A t2b whose c returns the owner's s field cast to qj8 for kind 0, and the owner itself for any
 * other kind.
 */
package unnamed;

public final class ValueProvider implements t2b {
    public final int kind;
    public final qp9 owner;

    public ValueProvider(qp9 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                return (qj8) this.owner.s;
            default:
                return this.owner;
        }
    }
}
