/*
 * Immutable holder for one name string, which is stored exactly as it is passed in.
 */
package unnamed;

public final class NameHolder {
  public final String name;

  public NameHolder(String name) {
    this.name = name;
  }
}
