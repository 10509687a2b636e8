package unnamed;

/** A stored on/off setting that BooleanPrefWrapper reads and writes. */
public interface PrefStore {
    boolean read();

    void write(boolean enabled);
}
