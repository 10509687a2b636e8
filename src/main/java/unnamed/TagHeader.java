/*
 * Splits an int's low byte into its top three bits and its low five bits.
 */
package unnamed;

public final class TagHeader {

    public final byte classBits;
    public final byte tagNumber;

    public TagHeader(int tagClass) {
        this.classBits = (byte) (tagClass & 0xE0);
        this.tagNumber = (byte) (tagClass & 0x1F);
    }
}
