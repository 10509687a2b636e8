/*
 * Keeps one ad-block rule set on disk, updates it from a remote manifest, and falls back to a
 * last-known-good copy or to the copy bundled in the app assets. Each public call holds one Mutex,
 * runs on Dispatchers.IO, reads the JSON metadata stored beside the rule file and publishes the
 * outcome to a StateFlow. An update fetches and parses the manifest, rejects one older than the
 * last accepted manifest, downloads a candidate checked for size and SHA-256, and has
 * ruleSetValidator accept it. It then backs up the current file, renames the candidate into place
 * and only then writes the metadata. A rule file counts as installed only when its length and hash
 * match its metadata, or match the bundled constants when the metadata is missing. So a file whose
 * metadata was never written is treated as invalid on the next load.
 */
package unnamed

import android.content.Context
import android.system.Os
import com.torrivo.android.core.adblock.AdBlockUpdateManifest
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class AdBlockRuleSetManager(
    private val context: Context,
    private val listener: UserApi,
    private val ruleSetValidator: RouteConfigBuilder
) {
    /**
     * Serialises every read and write of the files under rulesDir; the private methods ending in
     * Locked assume the caller already holds it.
     */
    private val mutex = Mutex()
    /**
     * With redirects off, a 3xx answer is not successful, so the manifest or rule-set download
     * fails with an IOException instead of following the redirect.
     */
    private val httpClient = OkHttpClient.Builder().apply {
        followRedirects(false)
        followSslRedirects(false)
        addInterceptor(ApiBaseUrl)
    }.build()
    /**
     * Every file lives in this one directory, so moveFile renames stay on one filesystem, where
     * Os.rename replaces the destination in a single step.
     */
    private val rulesDir = File(context.filesDir, "singbox/rules")
    private val ruleSetFile = File(rulesDir, "adblock-v4.srs")
    private val lastGoodFile = File(rulesDir, "adblock-v4.last-good.srs")
    private val lastGoodMetadataFile = File(rulesDir, "adblock-v4.last-good.json")
    private val metadataFile = File(rulesDir, "adblock-metadata.json")
    /**
     * Holds the last published state; loadStateLocked and a failed loadSnapshot reuse its error
     * and fields.
     */
    private val stateFlow = MutableStateFlow(AdBlockState())
    val stateHolder: StateFlow<AdBlockState> = stateFlow.asStateFlow()

    suspend fun getAdBlockState(): AdBlockState = mutex.withLock {
        withContext(Dispatchers.IO) {
            loadStateLocked()
        }
    }

    /**
     * Picks the first usable source in order: the installed file, then the last-good copy, then
     * the bundled asset. The bundled install always returns a state, with installed false if it
     * fails.
     */
    private suspend fun loadStateLocked(): AdBlockState {
        val metadata = readJsonFile(metadataFile)
        if (isRuleSetValid(ruleSetFile, metadata)) {
            // Carries over the previous error so a failed update's message survives a plain
            // reload. The restore and bundled paths clear it instead.
            val state = state(metadata, valid = true).copy(error = stateFlow.value.error)
            stateFlow.value = state
            return state
        }
        return restoreLastGoodLocked() ?: installBundledLocked()
    }

    /**
     * Returns true in UpdateResult only when a new rule set was downloaded and installed. A
     * disabled manifest, an unchanged version, or any failure returns false with the state then
     * published.
     */
    suspend fun loadSnapshot(): UpdateResult = mutex.withLock {
        withContext(Dispatchers.IO) {
            // Captured before any network work, so a failure republishes the pre-call state with
            // only the error changed.
            val current = stateFlow.value
            try {
                val manifestText = fetchManifest()
                val manifest = ruleSetValidator.parseManifest(manifestText)
                val metadata = readJsonFile(metadataFile)
                val acceptedAt = metadata?.optLong("lastAcceptedManifestAt") ?: 0L
                // Equal timestamps pass, so the manifest already accepted can be processed again.
                // For example, with an accepted value of 5000, a manifest generated at 4999 is
                // rejected and one at 5000 is accepted.
                if (manifest.generatedAtEpochMillis < acceptedAt) {
                    error("Incoming ad-block manifest is older than the accepted manifest")
                }
                // A disabled manifest does not touch the rule file. It records operationalEnabled
                // false and the new accepted time, and keeps the current source, with bundled as
                // the fallback.
                if (!manifest.operationalEnabled) {
                    writeRemoteMetadata(
                        manifest,
                        metadata?.optString("source").takeIf { !it.isNullOrBlank() } ?: "bundled"
                    )
                    val updatedMetadata = readJsonFile(metadataFile)
                    val state = state(updatedMetadata, valid = isRuleSetValid(ruleSetFile, updatedMetadata))
                    stateFlow.value = state
                    return@withContext UpdateResult(false, state)
                }
                // Same version and hash as installed, with the list enabled, means no download.
                // The state is only refreshed.
                if (manifest.listVersion == metadata?.optString("listVersion") &&
                    manifest.sha256.equals(metadata?.optString("sha256"), ignoreCase = true) &&
                    metadata?.optBoolean("operationalEnabled", true) != false
                ) {
                    val state = state(metadata, isRuleSetValid(ruleSetFile, metadata))
                    stateFlow.value = state
                    return@withContext UpdateResult(false, state)
                }

                // Shares this name with the restore and bundled paths. That reuse is safe only
                // because all of them run under the mutex.
                val candidateConfig = File(rulesDir, "adblock-v4.candidate.srs")
                try {
                    downloadRuleSet(manifest, candidateConfig)
                    // getOrThrow turns a rejected candidate into an exception, so the installed
                    // file and its metadata stay untouched.
                    ruleSetValidator.createConfig(candidateConfig).getOrThrow()
                    // Must run before the rename, because it copies the file still installed.
                    // After moveFile that file would already be the new download.
                    restoreLastGood()
                    moveFile(candidateConfig, ruleSetFile)
                    // Written after the rename. If the process dies in between, the new file no
                    // longer matches the old metadata, so the next load rejects it and restores
                    // the last-good copy.
                    writeManifestMetadata(manifest)
                    val updatedMetadata = readJsonFile(metadataFile)
                    val state = state(updatedMetadata, valid = isRuleSetValid(ruleSetFile, updatedMetadata))
                    stateFlow.value = state
                    UpdateResult(true, state)
                } finally {
                    // After a successful rename the candidate no longer exists, so this only
                    // removes leftovers from a failed download or validation.
                    candidateConfig.delete()
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine still cancels. Every other error
                // becomes an error message in the state.
                if (e is CancellationException) throw e
                val state = current.copy(error = e.message ?: e::class.java.simpleName)
                stateFlow.value = state
                UpdateResult(false, state)
            }
        }
    }

    /**
     * Returns null when the backup is missing or fails validation, so loadStateLocked goes on to
     * the bundled asset.
     */
    private suspend fun restoreLastGoodLocked(): AdBlockState? {
        val metadata = readJsonFile(lastGoodMetadataFile)
        if (!isRuleSetValid(lastGoodFile, metadata)) return null
        val currentMetadata = readJsonFile(metadataFile)
        // A remote disable and the accepted manifest time survive the restore, so a fallback
        // cannot re-enable the list or let an older manifest through.
        val controlAutoDisabled = currentMetadata?.optBoolean("operationalEnabled", true) == false
        val previousAcceptedAt = currentMetadata?.optLong("lastAcceptedManifestAt")?.takeIf { it > 0L }
        val candidate = File(rulesDir, "adblock-v4.candidate.srs")
        candidate.delete()
        return try {
            lastGoodFile.inputStream().buffered().use { input ->
                candidate.outputStream().buffered().use { output -> input.copyTo(output) }
            }
            // The backup is copied, not moved, so lastGoodFile stays available for a later restore
            // even after this candidate is installed.
            ruleSetValidator.createConfig(candidate).getOrThrow()
            moveFile(candidate, ruleSetFile)
            // Runs against ruleSetFile, which now holds the backup's bytes, so the last-good
            // metadata matches and is copied with source set to last-known-good.
            val restoredMetadata = buildMetadata(
                ruleSetFile,
                metadata,
                "last-known-good",
                operationalEnabled = !controlAutoDisabled
            )
            if (previousAcceptedAt != null) {
                restoredMetadata.put("lastAcceptedManifestAt", previousAcceptedAt)
            }
            writeJsonAtomic(metadataFile, restoredMetadata)
            val updatedMetadata = readJsonFile(metadataFile)
            val state = state(updatedMetadata, valid = isRuleSetValid(ruleSetFile, updatedMetadata))
                .copy(error = null)
            stateFlow.value = state
            state
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            candidate.delete()
            null
        }
    }

    /**
     * Called last, when neither the installed file nor the backup is usable. A failure here leaves
     * the metadata file unchanged and publishes installed false.
     */
    private suspend fun installBundledLocked(): AdBlockState {
        rulesDir.mkdirs()
        val candidate = File(rulesDir, "adblock-v4.candidate.srs")
        candidate.delete()
        return try {
            context.assets.open("adblock/adblock-v4.srs").use { input ->
                candidate.outputStream().buffered().use { output -> input.copyTo(output) }
            }
            require(candidate.isCompatibleRuleSet()) { "Bundled ad-block rule set is missing or incompatible" }
            verifyRuleSetFile(candidate, BUNDLED_BYTES, BUNDLED_SHA256)
            ruleSetValidator.createConfig(candidate).getOrThrow()
            val currentMetadata = readJsonFile(metadataFile)
            // Keeps a remote disable and the accepted manifest time, for the same reason as in the
            // restore path.
            val autoDisabled = currentMetadata?.optBoolean("operationalEnabled", true) == false
            val acceptedAt = currentMetadata?.optLong("lastAcceptedManifestAt")?.takeIf { it > 0L }
            moveFile(candidate, ruleSetFile)
            writeJsonAtomic(metadataFile, bundledMetadata(operationalEnabled = !autoDisabled, lastAcceptedManifestAt = acceptedAt))
            val updatedMetadata = readJsonFile(metadataFile)
            val state = state(updatedMetadata, valid = isRuleSetValid(ruleSetFile, updatedMetadata))
                .copy(error = null)
            stateFlow.value = state
            state
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            candidate.delete()
            AdBlockState(
                installed = false,
                filePath = null,
                error = e.message ?: e::class.java.simpleName
            ).also { stateFlow.value = it }
        }
    }

    /**
     * Reads the body in BUFFER_SIZE chunks and stops once the running total passes
     * MAX_MANIFEST_BYTES. A body of exactly 65536 bytes is accepted, while 65537 bytes throws.
     */
    private fun fetchManifest(): String {
        val request = Request.Builder().apply {
            url(MANIFEST_URL)
            // Setting identity stops OkHttp from adding gzip and decompressing on its own, so the
            // body and its Content-Length are the raw bytes.
            header("Accept-Encoding", "identity")
            method("GET", null)
        }.build()
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("Manifest request failed with HTTP ${response.code}")
            }
            val body = response.body ?: throw IOException("Manifest response was empty")
            val bytes = body.byteStream().use { input ->
                val output = ByteArrayOutputStream()
                val buffer = ByteArray(BUFFER_SIZE)
                var total = 0
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    total += read
                    if (total > MAX_MANIFEST_BYTES) throw IOException("Manifest response is too large")
                    output.write(buffer, 0, read)
                }
                output.toByteArray()
            }
            return String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Throws from buildMetadata if the installed file matches neither its metadata nor the bundled
     * constants. The update then ends as a failed UpdateResult.
     */
    private fun writeRemoteMetadata(manifest: AdBlockUpdateManifest, source: String) {
        val metadata = buildMetadata(ruleSetFile, readJsonFile(metadataFile), source, false)
            .put("controlListVersion", manifest.listVersion)
            .put("controlGeneratedAtEpochMillis", manifest.generatedAtEpochMillis)
            .put("lastAcceptedManifestAt", manifest.generatedAtEpochMillis)
            .put("updatedAtMillis", System.currentTimeMillis())
        writeJsonAtomic(metadataFile, metadata)
    }

    /**
     * Replaces the metadata entirely, so fields such as controlListVersion left by a disabled
     * manifest are dropped.
     */
    private fun writeManifestMetadata(manifest: AdBlockUpdateManifest) {
        val metadata = JSONObject()
            .put("listVersion", manifest.listVersion)
            .put("sha256", manifest.sha256.lowercase(Locale.US))
            .put("byteSize", manifest.byteSize)
            .put("generatedAtEpochMillis", manifest.generatedAtEpochMillis)
            .put("lastAcceptedManifestAt", manifest.generatedAtEpochMillis)
            .put("operationalEnabled", manifest.operationalEnabled)
            .put("source", "remote")
            .put("updatedAtMillis", System.currentTimeMillis())
        writeJsonAtomic(metadataFile, metadata)
    }

    // Copies the installed rule set and its metadata aside as the last known good ones.
    private fun restoreLastGood() {
        val metadata = readJsonFile(metadataFile)
        if (!isRuleSetValid(ruleSetFile, metadata)) {
            return
        }
        val temp = File(rulesDir, "${lastGoodFile.name}.tmp")
        temp.delete()
        ruleSetFile.inputStream().buffered().use { input ->
            temp.outputStream().buffered().use { output -> input.copyTo(output) }
        }
        moveFile(temp, lastGoodFile)
        // Describes ruleSetFile, which has the same bytes as the copy just made. It is always
        // stored as enabled, whatever the live metadata says.
        val backup = buildMetadata(
            ruleSetFile,
            metadata,
            metadata?.optString("source").takeIf { !it.isNullOrBlank() } ?: "bundled",
            operationalEnabled = true
        )
        writeJsonAtomic(lastGoodMetadataFile, backup)
    }

    /**
     * Hashes the bytes while writing them, so the file is read only once. Any IOException or
     * failed check propagates to loadSnapshot, whose finally removes the partial candidate.
     */
    private fun downloadRuleSet(manifest: AdBlockUpdateManifest, file: File) {
        rulesDir.mkdirs()
        val request = Request.Builder().apply {
            url(manifest.url)
            header("Accept-Encoding", "identity")
            method("GET", null)
        }.build()

        val digest = MessageDigest.getInstance("SHA-256")
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("Rule-set request failed with HTTP ${response.code}")
            }
            val body = response.body ?: throw IOException("Rule-set response was empty")
            val declaredSize = body.contentLength()
            // contentLength is -1 when the server sends no length, and then only the streamed
            // count is checked. A declared 1200 bytes against a byteSize of 1000 is rejected
            // before any byte is read.
            if (declaredSize >= 0 && declaredSize != manifest.byteSize) {
                throw IOException("Rule-set response size does not match the signed manifest")
            }
            var total = 0L
            body.byteStream().buffered().use { input ->
                file.outputStream().buffered().use { output ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        total += read
                        // Stops as soon as the stream passes the manifest size or the 16 MiB cap
                        // (16,777,216 bytes), so an oversized body is never fully written.
                        if (total > manifest.byteSize || total > MAX_RULE_SET_BYTES) {
                            throw IOException("Rule-set download exceeded the signed size")
                        }
                        digest.update(buffer, 0, read)
                        output.write(buffer, 0, read)
                    }
                }
            }
            // Catches a body that ends short. For example, 900 bytes against a byteSize of 1000
            // passes the loop but fails here.
            if (total != manifest.byteSize) error("Rule-set download size mismatch")
            // Java's Formatter maps a negative Byte into 0 to 255, so a byte of -1 becomes "ff"
            // and the result is 64 lowercase hex characters.
            val actual = digest.digest().joinToString("") { "%02x".format(it) }
            if (!actual.equals(manifest.sha256, ignoreCase = true)) {
                error("Rule-set SHA-256 mismatch")
            }
        }
    }

    /**
     * installed and filePath both follow valid. Missing listVersion and source fall back to the
     * bundled version and "bundled", and a non-positive updatedAtMillis becomes null.
     */
    private fun state(metadata: JSONObject?, valid: Boolean): AdBlockState = AdBlockState(
        installed = valid,
        operationalDisabled = metadata?.optBoolean("operationalEnabled", true) == false,
        listVersion = metadata?.optString("listVersion").takeIf { !it.isNullOrBlank() }
            ?: BUNDLED_VERSION,
        source = metadata?.optString("source").takeIf { !it.isNullOrBlank() } ?: "bundled",
        filePath = if (valid) ruleSetFile.absolutePath else null,
        updatedAtMillis = metadata?.optLong("updatedAtMillis")?.takeIf { it > 0L }
    )

    private fun writeJsonAtomic(file: File, value: JSONObject) {
        // The temp file is always placed in rulesDir, so the rename stays in one directory only
        // for targets inside rulesDir, as every caller passes.
        val temp = File(rulesDir, "${file.name}.tmp")
        temp.delete()
        temp.writeText(value.toString())
        moveFile(temp, file)
    }

    private companion object {
        const val MANIFEST_URL = "https://public.files.example/adblock/manifest-v1.json"
        const val BUNDLED_VERSION = "adguard-edca9957f8da"
        const val BUNDLED_BYTES = 1_363_179L
        const val BUNDLED_SHA256 = "de3a86287dee16c4ff45f51fe57244bb17518f48b514bab5799b34551cd6437b"
        const val MAX_MANIFEST_BYTES = 64 * 1024
        const val MAX_RULE_SET_BYTES = 16 * 1024 * 1024
        const val BUFFER_SIZE = 8 * 1024
        /**
         * A sha256 value that is not exactly 64 hex characters is treated as missing, not as a
         * mismatch.
         */
        val SHA256_PATTERN = Regex("^[0-9a-fA-F]{64}$")

        /**
         * Returns false instead of throwing on any read or hash error. Without both a well-formed
         * hash and a positive byteSize, only a file identical to the bundled one passes.
         */
        fun isRuleSetValid(file: File, metadata: JSONObject?): Boolean {
            if (!file.isCompatibleRuleSet()) return false
            return runCatching {
                val expectedSha = metadata?.optString("sha256")
                    ?.takeIf(SHA256_PATTERN::matches)
                    ?.lowercase(Locale.US)
                val expectedBytes = metadata?.optLong("byteSize")?.takeIf { it > 0L }
                if (expectedSha != null && expectedBytes != null) {
                    file.length() == expectedBytes && file.sha256() == expectedSha
                } else {
                    file.length() == BUNDLED_BYTES && file.sha256() == BUNDLED_SHA256
                }
            }.getOrDefault(false)
        }

        /**
         * Reuses the existing metadata when the file matches it, otherwise describes the bundled
         * rule set. Any other file makes it throw, so metadata is never written for unknown bytes.
         */
        fun buildMetadata(
            file: File,
            current: JSONObject?,
            source: String,
            operationalEnabled: Boolean
        ): JSONObject {
            val currentSha = current?.optString("sha256")
                ?.takeIf(SHA256_PATTERN::matches)
                ?.lowercase(Locale.US)
            val currentBytes = current?.optLong("byteSize")?.takeIf { it > 0L }
            if (current != null && currentSha != null && currentBytes != null &&
                currentBytes == file.length() && file.sha256().equals(currentSha, ignoreCase = true)
            ) {
                // Copied through toString so the caller's object is not changed by the puts.
                return JSONObject(current.toString())
                    .put("source", source)
                    .put("operationalEnabled", operationalEnabled)
            }
            if (file.length() == BUNDLED_BYTES && file.sha256() == BUNDLED_SHA256) {
                return bundledMetadata(operationalEnabled, null).put("source", source)
            }
            error("Cannot construct metadata for an unrecognized ad-block rule set")
        }

        fun bundledMetadata(operationalEnabled: Boolean, lastAcceptedManifestAt: Long?): JSONObject {
            val metadata = JSONObject()
                .put("listVersion", BUNDLED_VERSION)
                .put("sha256", BUNDLED_SHA256)
                .put("byteSize", BUNDLED_BYTES)
                .put("operationalEnabled", operationalEnabled)
                .put("source", "bundled")
                .put("updatedAtMillis", System.currentTimeMillis())
            if (lastAcceptedManifestAt != null) {
                metadata.put("lastAcceptedManifestAt", lastAcceptedManifestAt)
            }
            return metadata
        }

        /**
         * Returns null for a missing path, a directory, an unreadable file or text that is not a
         * JSON object. Callers treat all of these as having no metadata.
         */
        fun readJsonFile(file: File): JSONObject? = if (!file.isFile) {
            null
        } else {
            runCatching { JSONObject(file.readText()) }.getOrNull()
        }

        fun File.sha256(): String {
            val digest = MessageDigest.getInstance("SHA-256")
            inputStream().buffered().use { input ->
                val buffer = ByteArray(BUFFER_SIZE)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            return digest.digest().joinToString("") { "%02x".format(it) }
        }

        fun moveFile(source: File, destination: File) {
            destination.parentFile?.mkdirs()
            // Os.rename throws ErrnoException on failure instead of returning false, so a failed
            // move aborts the surrounding step.
            Os.rename(source.absolutePath, destination.absolutePath)
        }
    }
}
