/*
 * A stateless key class: any two instances of exactly this class are equal, and all share one hash
 * code.
 */
package unnamed;

public final class ZeroFloatKey {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> cls = obj.getClass();
        Class<?> cls2 = ZeroFloatKey.class;
        if (cls2 != cls) {
            return false;
        }
        ZeroFloatKey floatKey = (ZeroFloatKey) obj;
        // Comparing the constant 0.0f with itself always yields 0, so this always returns true.
        return Float.compare(0.0f, 0.0f) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is a constant, which keeps it consistent with equals.
        return Float.floatToIntBits(0.0f) + 16337;
    }
}
