package unnamed;

/**
 * The when-mapping of the purchase progress card (SettingsScreenContent, variant 5) over
 * AppUpdateFlexibleProgressState's ordinals: 1 verifying, 2 syncing, 0 (any other step) processing.
 */
public final class ProgressStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$AppUpdateFlexibleProgressState;

    static {
        int[] map = new int[AppUpdateFlexibleProgressState.values().length];
        map[AppUpdateFlexibleProgressState.VERIFYING.ordinal()] = 1;
        map[AppUpdateFlexibleProgressState.SYNCING.ordinal()] = 2;
        $SwitchMap$unnamed$AppUpdateFlexibleProgressState = map;
    }

    private ProgressStateSwitchMap() {
    }
}
