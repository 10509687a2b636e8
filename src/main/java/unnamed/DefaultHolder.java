/*
 * Creates one shared ValueProvider once, at class load, wrapping a Counter constructed with 2.
 */
package unnamed;

public abstract class DefaultHolder {
  public static final ValueProvider DEFAULT_INSTANCE;

  static {
    Counter counter = new Counter(2);
    DEFAULT_INSTANCE = new ValueProvider(counter);
  }
}
