package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun unnamed.AdGuardMigrationCoroutine(migratedActiveAdGuard: Ref.BooleanRef) {
    // A finished migration returns early, leaving stored values and migratedActiveAdGuard
    // untouched.
    if (b(PreferenceKeys.ADGUARD_MIGRATED) == true) {
        return
    }
    val legacyMode = b(PreferenceKeys.NETWORK_SECURITY_MODE) as String?
    val isLegacyAdGuard = legacyMode?.equals("ADGUARD", ignoreCase = true) == true
    // Only an enabled legacy mode equal to ADGUARD, ignoring case, turns this on.
    if (b(PreferenceKeys.NETWORK_SECURITY_ENABLED) == true && isLegacyAdGuard) {
        d(PreferenceKeys.ADGUARD_ENABLED, true)
        migratedActiveAdGuard.element = true
    }
    // Marks the migration as done so it runs only once
    d(PreferenceKeys.ADGUARD_MIGRATED, true)
}
