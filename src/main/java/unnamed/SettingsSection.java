package unnamed;

/** The sections of the settings sheet that a settings state can point at. */
public enum SettingsSection {
    OVERVIEW,
    ACCOUNT,
    HELP,
    DEVELOPER
}
