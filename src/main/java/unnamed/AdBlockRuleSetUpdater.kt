/*
 * Runs one ad-block update pass. It reloads the manager's state, then fetches and verifies the
 * signed manifest. Then it does one of three things: records a kill switch, keeps the current rule
 * set, or downloads a candidate file, checks its size, hash and config, and moves it over the
 * active rule set. All lasting state lives in manager._state and the metadata file. This class
 * only reads and replaces them. Any failure other than cancellation is logged and stored as the
 * state's error, then returned with false and a flag for whether it was an IOException.
 */
package unnamed

import android.util.Log
import com.torrivo.android.core.adblock.AdBlockUpdateManifest
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import org.json.JSONObject

/**
 * Fetches the signed ad-block manifest and then applies its kill switch, keeps the current
 * rule set, or downloads, verifies and activates a new one.
 */
class AdBlockRuleSetUpdater(private val manager: AdBlockRuleSetManager) {
    suspend fun update(): UpdateResult {
        return try {
            // Runs before applyManifest, which takes its snapshot from manager._state.
            manager.loadCurrentState()
            applyManifest()
        } catch (error: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops. Every other
            // Throwable, errors included, becomes a result.
            if (error is CancellationException) throw error
            Log.w("AdBlockRuleSetStore", "Ad-block update rejected", error)
            // An exception without a message falls back to its class name, e.g. a bare IOException
            // gives "IOException".
            val message = error.message ?: error.javaClass.simpleName
            // Only the error field changes; the version, source and kill-switch fields stay as
            // they were.
            manager._state.value = manager._state.value.copy(error = message)
            UpdateResult(message, false, error is IOException)
        }
    }

    private suspend fun applyManifest(): UpdateResult {
        val manifest: AdBlockUpdateManifest =
                AdBlockManifestVerifier.parse(manager.verificationKey, manager.fetchManifest())

        val metadata: JSONObject? = manager.readJsonFile(manager.metadataFile)
        // optLong gives 0 for a missing key, and takeIf turns 0 or negative into null. So with no
        // metadata the stale check is skipped. A generatedAt equal to the stored value still
        // passes.
        val lastAcceptedGenerated =
                metadata?.optLong("lastAcceptedManifestAt")?.takeIf { it > 0L }

        // Stale manifests (lower generatedAt than the last accepted one) are rejected before
        // any state change.
        if (lastAcceptedGenerated != null &&
                        manifest.generatedAtEpochMillis < lastAcceptedGenerated
        ) {
            throw IllegalArgumentException(
                    "Ad-block manifest is older than the last accepted signed state"
            )
        }

        // Read once, so both the kill-switch branch and the up-to-date branch copy the same
        // snapshot.
        val snapshot = manager._state.value

        if (!manifest.operationalEnabled) {
            // The rule-set file is left alone; only metadata, the kill switch, the time and the
            // error change.
            manager.writeRemoteMetadata(manifest, snapshot.source)
            manager._state.value =
                    snapshot.copy(
                            killSwitch = true,
                            updatedAt = System.currentTimeMillis(),
                            error = null
                    )
            // The second flag is true only when the kill switch was not already on.
            return UpdateResult("Signed ad-block kill switch applied", !snapshot.killSwitch, false)
        }

        // Downloads when the kill switch is on, the version differs, validation fails, or the
        // SHA-256 differs, ignoring case. The && skips hashing an invalid file.
        if (snapshot.killSwitch || snapshot.version != manifest.listVersion || !(
                        manager.isRuleSetValid(manager.ruleSetFile, manager.readJsonFile(manager.metadataFile))
                        && manager.sha256Of(manager.ruleSetFile).equals(manifest.sha256, true)
                )
        ) {

            val candidate = File(manager.rulesDir, "adblock-v4.candidate.srs")
            // Fixed name, so a leftover candidate from an earlier run is removed first.
            candidate.delete()
            try {
                manager.downloadRuleSet(manifest, candidate)
                verifyRuleSetFile(candidate, manifest.byteSize, manifest.sha256)
                // getOrThrow turns a failed Result into an exception. Any check failing here
                // aborts before the move, so the active file is untouched.
                manager.ruleSetValidator.createConfig(candidate).getOrThrow()
                manager.restoreLastGood()
                manager.moveFile(candidate, manager.ruleSetFile)
                // Metadata is written only after the move succeeds.
                manager.writeManifestMetadata(manifest)
            } finally {
                // Runs on success and failure; File.delete just returns false when the file is
                // gone.
                candidate.delete()
            }

            // A fresh state replaces the snapshot entirely, so source becomes "remote".
            manager._state.value =
                    AdBlockState(
                            runtimeActive = true,
                            killSwitch = false,
                            version = manifest.listVersion,
                            source = "remote",
                            path = manager.ruleSetFile.absolutePath,
                            updatedAt = System.currentTimeMillis(),
                            error = null
                    )

            return UpdateResult("Ad-block rule set activated", true, false)
        }

        // The active file already matches, so only a stale error is cleared.
        manager._state.value = snapshot.copy(error = null)
        return UpdateResult("Ad-block rule set is current", false, false)
    }
}
