/*
 * Provides one shared ExtensionRegistryHolder. The first getInstance call looks up
 * getEmptyRegistry on ExtensionRegistryLookup.registryClass by reflection, falls back to EMPTY
 * when that class is null or the call fails, and caches the outcome in instance.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryHolder {
    public static volatile ExtensionRegistryHolder instance;
    public static final ExtensionRegistryHolder EMPTY;
    
    static {
        try {
            // A missing class is swallowed, so class initialization continues either way.
            Class.forName("androidx.datastore.preferences.protobuf.Extension");
        }
        catch (final ClassNotFoundException ex) {}
        final ExtensionRegistryHolder holder = new ExtensionRegistryHolder();
        final Map map = Collections.EMPTY_MAP;
        EMPTY = holder;
    }
    
    public static ExtensionRegistryHolder getInstance() {
        ExtensionRegistryHolder empty;
        // Double-checked locking: the volatile read skips the lock once instance is set, and the
        // recheck inside makes only one thread do the lookup.
        if ((empty = ExtensionRegistryHolder.instance) == null) {
            synchronized (ExtensionRegistryHolder.class) {
                if ((empty = ExtensionRegistryHolder.instance) == null) {
                    final Class registryClass = ExtensionRegistryLookup.registryClass;
                    empty = ExtensionRegistryHolder.EMPTY;
                    if (registryClass != null) {
                        try {
                            empty = (ExtensionRegistryHolder)registryClass.getDeclaredMethod("getEmptyRegistry", (Class[])null).invoke(null, (Object[])null);
                        }
                        catch (final Exception ex) {}
                    }
                    ExtensionRegistryHolder.instance = empty;
                }
            }
        }
        return empty;
    }
}
