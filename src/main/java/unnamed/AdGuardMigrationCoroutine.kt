/*
 * Records once that legacy settings were moved to the AdGuard flag; AdGuard is enabled, and the
 * ref set, only when network security was on with mode "ADGUARD" in any case.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.jvm.internal.Ref

internal suspend fun MutablePreferences.AdGuardMigrationCoroutine(migratedActiveAdGuard: Ref.BooleanRef) {
    if (this[PreferenceKeys.ADGUARD_MIGRATED] == true) {
        return
    }
    val legacyMode = this[PreferenceKeys.NETWORK_SECURITY_MODE]
    // A missing mode makes this false, so that case never enables AdGuard.
    val isLegacyAdGuard = legacyMode?.equals("ADGUARD", ignoreCase = true) == true
    if (this[PreferenceKeys.NETWORK_SECURITY_ENABLED] == true && isLegacyAdGuard) {
        this[PreferenceKeys.ADGUARD_ENABLED] = true
        migratedActiveAdGuard.element = true
    }
    // Marks the migration as done so it runs only once
    this[PreferenceKeys.ADGUARD_MIGRATED] = true
}
