package unnamed;

/**
 * A protection mode that the hub's UI state forces on the dock, whatever mode the user picked:
 * the dock then shows this mode instead of the one in the view model's state.
 */
public enum ModeOverride {
    UNBLOCK,
    VPN
}
