/*
 * Value type pairing an enabled switch with a QA force switch; two instances are equal exactly
 * when both flags match, and hashCode agrees with that.
 */
package unnamed;

public final class ForceState {
    public final boolean enabled;
    public final boolean qaForce;

    public ForceState(final boolean enabled, final boolean qaForce) {
        this.enabled = enabled;
        this.qaForce = qaForce;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ForceState)) {
            return false;
        }
        final ForceState forceState = (ForceState)o;
        if (this.enabled != forceState.enabled) {
            return false;
        }
        if (this.qaForce != forceState.qaForce) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes hash(enabled) * 31 + hash(qaForce), so the pair true/false and the pair
        // false/true give different hashes.
        return Boolean.hashCode(this.qaForce) + Boolean.hashCode(this.enabled) * 31;
    }

    @Override
    public final String toString() {
        return "" + this.enabled + ", qaForce=" + this.qaForce + ")";
    }
}
