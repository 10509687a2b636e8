/*
 * Holds one shared ValueSequence, built once at class load from DefaultsSource.DEFAULT_SOURCE.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final ValueSequence defaultInstance;
    
    static {
        final DefaultsSource source = DefaultsSource.DEFAULT_SOURCE;
        defaultInstance = new ValueSequence(source);
    }
}
