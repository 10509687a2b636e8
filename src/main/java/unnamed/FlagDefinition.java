package unnamed;

/**
 * One named flag of the ads side (GadsFlags): its key and the value that applies while no value is
 * set for that key.
 */
public final class FlagDefinition {
    public final String key;
    public final Object defaultValue;

    private FlagDefinition(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static FlagDefinition booleanFlag(String key, boolean defaultValue) {
        return new FlagDefinition(key, defaultValue);
    }

    public static FlagDefinition longFlag(String key, long defaultValue) {
        return new FlagDefinition(key, defaultValue);
    }
}
