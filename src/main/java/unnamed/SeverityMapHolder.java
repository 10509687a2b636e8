/*
 * Builds a table indexed by NotificationLevel ordinal that maps SUCCESS to 1, ERROR to 2, WARNING
 * to 3 and INFO to 4, leaving any other constant at 0.
 */
package unnamed;

public abstract class SeverityMapHolder {
    public static final int[] $SwitchMap$unnamed$Severity;

    static {
        // Each store has its own try, so a NoSuchFieldError for one constant skips only that entry
        // and the others are still filled.
        int[] map = new int[NotificationLevel.values().length];
        try {
            map[NotificationLevel.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NotificationLevel.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[NotificationLevel.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[NotificationLevel.INFO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Severity = map;
    }
}
