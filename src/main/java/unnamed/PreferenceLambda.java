package unnamed;

// Registers the captured key on the builder and marks its type as boolean.
public final class PreferenceLambda extends rj3 implements kg2 {
    final String key;

    public PreferenceLambda(String key) {
        super(1);
        this.key = key;
    }

    @Override
    public final Object h( Object builder ) {
        ArgumentBuilder argument = (ArgumentBuilder)builder;
        argument.getClass();
        argument.put(key, ArgumentDefaults.DEFAULT);
        argument.setType(ValueType.BOOLEAN);
        return d37.a;
    }
}
