package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Packed TextUnit values (the long form that compiled Compose code passes for a TextUnit).
 */
public final class TextUnits {
    /** Unit type bits of a packed TextUnit: 0 unspecified, 1 << 32 sp, 2 << 32 em. */
    private static final long UNIT_TYPE_MASK = 0xFF00000000L;

    private TextUnits() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long sp(float value) {
        return TextUnitKt.getSp(value);
    }

    public static long sp(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long spOf(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long spDecimal(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long em(int value) {
        return TextUnitKt.getEm(value);
    }

    public static long em(float value) {
        return TextUnitKt.getEm(value);
    }

    public static long em(double value) {
        return TextUnitKt.getEm(value);
    }

    /** Packs value with the given unit type bits (4294967296L is sp). */
    public static long pack(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }

    /** Arithmetic on a TextUnit needs a specified unit (sp or em). */
    public static void checkArithmetic(long textUnit) {
        if ((textUnit & UNIT_TYPE_MASK) == 0) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
