/*
 * Builds lookup tables that turn the ordinal of a ConnectionStatus, LifecycleEvent, UnlockStatus
 * or ConnectionMode constant into a small case number for switch statements. Each table is as long
 * as its enum's full values() array. Constants that are not listed keep 0, a number no listed
 * constant uses.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$ConnectionStatus;
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;
    public static final int[] $SwitchMap$unnamed$UnlockStatus;
    public static final int[] $SwitchMap$unnamed$ConnectionMode;

    static {
        // Case numbers start at 1 and follow the listing order. CONNECTED_UNBLOCK therefore maps
        // to 3 whatever its real ordinal is.
        int[] statusMap = new int[ConnectionStatus.values().length];
        // Each assignment sits in its own try block, so a constant missing at run time raises
        // NoSuchFieldError and leaves only its own slot at 0. The other entries and class
        // initialization still complete.
        try {
            statusMap[ConnectionStatus.CONNECTING_VPN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[ConnectionStatus.CONNECTING_UNBLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[ConnectionStatus.CONNECTED_UNBLOCK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[ConnectionStatus.CONNECTED_VPN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ConnectionStatus = statusMap;
        // LifecycleEvent gets three cases, so any other event falls to 0.
        int[] eventMap = new int[LifecycleEvent.values().length];
        try {
            eventMap[LifecycleEvent.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[LifecycleEvent.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[LifecycleEvent.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = eventMap;
        // UnlockStatus gets five cases, numbered 1 to 5 from UNLOCKED through NO_SESSION.
        int[] unlockMap = new int[UnlockStatus.values().length];
        try {
            unlockMap[UnlockStatus.UNLOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            unlockMap[UnlockStatus.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            unlockMap[UnlockStatus.DISMISSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            unlockMap[UnlockStatus.UNAVAILABLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            unlockMap[UnlockStatus.NO_SESSION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$UnlockStatus = unlockMap;
        int[] modeMap = new int[ConnectionMode.values().length];
        try {
            modeMap[ConnectionMode.VPN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[ConnectionMode.UNBLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ConnectionMode = modeMap;
    }
}
