/*
 * A property reference whose get returns the value of its receiver read as a Compose State, so a
 * receiver that is not a State throws ClassCastException.
 */
package unnamed;

public final class StateValueReference extends kotlin.jvm.internal.PropertyReference0Impl {
    public StateValueReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        return ((androidx.compose.runtime.State) this.receiver).getValue();
    }
}
