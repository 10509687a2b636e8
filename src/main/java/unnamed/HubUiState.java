package unnamed;

/**
 * The connection hub's UI state as the hub provides it to its children through
 * TutorialScreens.localHubUiState: what the hub shows (loading, signed in, error, locations),
 * where the VPN stands (connecting, connected, blocked), which pager page and offset the hub is
 * at, and a mode the dock must show instead of the picked one (null for none).
 */
public final class HubUiState {
    private final boolean loading;
    private final boolean loggedIn;
    private final boolean error;
    private final boolean locations;
    private final boolean connecting;
    private final boolean connected;
    private final boolean blocked;
    private final int page;
    private final float offset;
    public final ModeOverride modeOverride;

    public HubUiState(boolean loading, boolean loggedIn, boolean error, boolean locations, boolean connecting,
            boolean connected, boolean blocked, int page, float offset, ModeOverride modeOverride) {
        this.loading = loading;
        this.loggedIn = loggedIn;
        this.error = error;
        this.locations = locations;
        this.connecting = connecting;
        this.connected = connected;
        this.blocked = blocked;
        this.page = page;
        this.offset = offset;
        this.modeOverride = modeOverride;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean hasError() {
        return error;
    }

    public boolean hasLocations() {
        return locations;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public int page() {
        return page;
    }

    public float offset() {
        return offset;
    }
}
