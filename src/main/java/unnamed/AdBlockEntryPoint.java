package unnamed;

/**
 * Entry point through which the ad-block start-up reaches the app-wide component (the component
 * itself is handed in; its VPN connection binding is read from it when the blocked-domain rules
 * change).
 */
public interface AdBlockEntryPoint {
}
