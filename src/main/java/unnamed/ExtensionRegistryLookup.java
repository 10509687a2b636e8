package unnamed;

/**
 * Looks up the full protobuf extension registry class of the DataStore copy of protobuf, the way
 * protobuf-lite's ExtensionRegistryFactory does: null when only the lite runtime is present.
 */
public final class ExtensionRegistryLookup {
    public static final String FULL_REGISTRY_CLASS_NAME = "androidx.datastore.preferences.protobuf.ExtensionRegistry";
    public static final Class registryClass = reflectExtensionRegistry();

    private ExtensionRegistryLookup() {
    }

    static Class reflectExtensionRegistry() {
        try {
            return Class.forName(FULL_REGISTRY_CLASS_NAME);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
