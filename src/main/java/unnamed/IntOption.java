package unnamed;

/** An option given as a number (MiscUtils.INT_OPTION is 4). */
public final class IntOption {
    public final int value;

    public IntOption(int value) {
        this.value = value;
    }
}
