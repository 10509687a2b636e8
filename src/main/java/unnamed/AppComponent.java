package unnamed;

/**
 * The app-wide (singleton) component as the application resolves it with EntryPoints. ComponentImpl
 * is its one implementation; it is also the entry point of the ad-block start-up.
 */
public interface AppComponent extends AdBlockEntryPoint {
}
