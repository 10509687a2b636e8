/*
 * Picks the update prompt a normalized policy calls for: required below the minimum supported
 * version, optional below the newer of latest and minimum, otherwise none.
 */
package unnamed;

import com.torrivo.android.core.update.AppUpdatePolicy;

/**
 * The update check's decision (UpdateChecker.updateState), moved unchanged from DnsFilterComposables2
 * (library code that stays out of the build).
 */
public final class UpdateStates {
    private UpdateStates() {
    }

    public static final UpdatePrompt resolveUpdateState(AppUpdatePolicy policy, long currentVersionCode, Long lastAppliedVersionCode) {
        AppUpdatePolicy normalized = policy.normalized();
        long latestVersionCode = normalized.latestVersionCode;
        long minimumSupportedVersionCode = normalized.minimumSupportedVersionCode;
        // For example, latest 15, minimum 12 and current 13 gives an optional prompt; current 11
        // gives a required one.
        long maxOf = Math.max(latestVersionCode, minimumSupportedVersionCode);
        if (currentVersionCode < minimumSupportedVersionCode) {
            return new RequiredUpdatePrompt(normalized);
        } else if (currentVersionCode < maxOf) {
            long latestVersionCode2 = normalized.latestVersionCode;
            // A null code always shows the optional prompt; a code equal to the latest version
            // suppresses it.
            if (lastAppliedVersionCode == null || lastAppliedVersionCode != latestVersionCode2) {
                return new OptionalUpdatePrompt(normalized);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
