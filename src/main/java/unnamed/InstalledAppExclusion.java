package unnamed;

import java.util.Locale;
import java.util.Set;

/**
 * True for an installed app that is already covered: its package name (trimmed, lower-cased) is among the
 * routed apps, the apps behind the remaining suggestions, or the apps of the site's existing rules.
 */
public final class InstalledAppExclusion implements kg2 {
    private final Set<?> routedApps;
    private final Set<?> suggestedApps;
    private final Set<?> existingApps;
    private final int kind;

    public InstalledAppExclusion(Set<?> routedApps, Set<?> suggestedApps, Set<?> existingApps, int kind) {
        this.routedApps = routedApps;
        this.suggestedApps = suggestedApps;
        this.existingApps = existingApps;
        this.kind = kind;
    }

    @Override
    public Object h(Object value) {
        String key = hh6.e0(((InstalledAppInfo) value).packageName).toString().toLowerCase(Locale.ROOT);
        return routedApps.contains(key) || suggestedApps.contains(key) || existingApps.contains(key);
    }
}
