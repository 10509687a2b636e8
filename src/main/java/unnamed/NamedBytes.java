/*
 * Pairs a name with a byte array, both stored as passed with no checks and no copying.
 */
package unnamed;

public final class NamedBytes {
    public final String name;
    public final byte[] data;

    public NamedBytes(final String name, final byte[] data) {
        this.name = name;
        this.data = data;
    }
}
