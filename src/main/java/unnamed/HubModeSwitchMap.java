package unnamed;

/**
 * The switch table of the dock's "when" over {@link ModeOverride}: 1 for UNBLOCK, 2 for VPN (0 for
 * a constant the table does not know).
 */
final class HubModeSwitchMap {
    static final int[] $SwitchMap$unnamed$ModeOverride = new int[ModeOverride.values().length];

    static {
        $SwitchMap$unnamed$ModeOverride[ModeOverride.UNBLOCK.ordinal()] = 1;
        $SwitchMap$unnamed$ModeOverride[ModeOverride.VPN.ordinal()] = 2;
    }

    private HubModeSwitchMap() {
    }
}
