package unnamed;

/**
 * Maps each Severity ordinal to switch label 1 to 4. Unset ordinals stay 0.
 */
public abstract class SeverityMapHolder {
    public static final int[] $SwitchMap$unnamed$Severity;

    static {
        int[] map = new int[Severity.values().length];
        // A constant missing at runtime is skipped, leaving its slot 0.
        try {
            map[Severity.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Severity.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Severity.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Severity.INFO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Severity = map;
    }
}
