package unnamed;

/**
 * Elements of the field GF(2^255 - 19) as 10 limbs of alternately 26 and 25 bits (the radix-2^25.5
 * form of Curve25519/Ed25519 arithmetic).
 */
public final class Field25519Limbs {
    public static final int FIELD_LEN = 32;
    public static final int LIMB_CNT = 10;
    // Byte where each limb starts, and the bit shift within that byte.
    private static final int[] EXPAND_START = {0, 3, 6, 9, 12, 16, 19, 22, 25, 28};
    private static final int[] EXPAND_SHIFT = {0, 2, 3, 5, 6, 0, 1, 3, 4, 6};
    // Even limbs hold 26 bits, odd limbs 25.
    private static final int[] MASK = {0x3ffffff, 0x1ffffff};

    private Field25519Limbs() {
    }

    /** Splits a 32-byte little-endian field element into its 10 limbs. */
    public static long[] toLimbs(byte[] input) {
        long[] output = new long[LIMB_CNT];
        for (int i = 0; i < LIMB_CNT; i++) {
            int start = EXPAND_START[i];
            long word = (input[start] & 0xffL)
                    | (input[start + 1] & 0xffL) << 8
                    | (input[start + 2] & 0xffL) << 16
                    | (input[start + 3] & 0xffL) << 24;
            output[i] = (word >> EXPAND_SHIFT[i]) & MASK[i & 1];
        }
        return output;
    }
}
