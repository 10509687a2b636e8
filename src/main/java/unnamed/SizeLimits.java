package unnamed;

public abstract class SizeLimits {
    public static final SizeLimit LIMIT = new SizeLimit(5);
    static {
        // Reading the field makes sure SizeDefaults is initialized.
        int i = SizeDefaults.VALUE;
    }
}
