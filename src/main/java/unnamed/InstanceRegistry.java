/*
 * Each new instance adds itself to a shared public static HashSet during construction, so the set
 * holds a strong reference to it.
 */
package unnamed;

import java.util.HashSet;

public final class InstanceRegistry {
    public static final HashSet instances;

    static {
        instances = new HashSet();
    }

    public InstanceRegistry() {
        super();
        InstanceRegistry.instances.add(this);
    }
}
