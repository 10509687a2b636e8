package unnamed;



/** Text units under the short name the screens use: sizes in sp, packed as TextUnit values. */
public final class pj6 {

    private pj6() {
    }

    /** value.sp, packed. */
    public static long i(int value) {
        return TextUnits.sp(value);
    }
}
