package unnamed

import io.nekohasekai.libbox.Libbox
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive
import org.json.JSONArray
import org.json.JSONObject

/**
 * The DNS filter's files in one directory: settings.json (the FilterListState), one rules file per
 * downloaded list and the merged rules built from the enabled lists, as sing-box rule-set source
 * (.json) and compiled (.srs). Cache files are named by a random UUID and the extension; other names
 * are never resolved, so a stored name cannot point outside the directory.
 */
class FilterCache(val kind: Int, val state: File) {

    /** The cache file of that name, or null unless the name is a UUID followed by extension. */
    fun fileFor(name: String, extension: String): File? {
        if (!name.endsWith(extension)) return null
        val stem = name.removeSuffix(extension)
        val canonical = runCatching { UUID.fromString(stem).toString() }.getOrNull()
        return if (canonical == stem) File(state, name) else null
    }

    /** A missing settings file gives the default state; the file is capped at 1 MiB, as on save. */
    fun load(): FilterListState {
        val file = File(state, SETTINGS)
        if (!file.exists()) return FilterListState()
        requireFilter(file.length() <= MAX_SETTINGS_BYTES, FilterError.STORAGE_FAILED)
        val json = JSONObject(file.readText())
        val listsJson = json.getJSONArray("lists")
        val lists = (0 until listsJson.length()).map { index ->
            val item = listsJson.getJSONObject(index)
            FilterList(
                id = item.getString("id"),
                name = item.getString("name"),
                address = item.getString("address"),
                enabled = item.getBoolean("enabled"),
                rulesFile = item.optStringOrNull("rulesFile"),
                ruleCount = item.getInt("ruleCount"),
                updatedAt = if (item.has("updatedAt")) item.getLong("updatedAt") else null,
                // An unknown error name loads as no error.
                error = item.optStringOrNull("error")?.let { name -> FilterError.entries.firstOrNull { it.name == name } },
            )
        }
        val exceptionsJson = json.getJSONArray("exceptions")
        return FilterListState(
            enabled = json.getBoolean("enabled"),
            lists = lists,
            exceptions = (0 until exceptionsJson.length()).map { exceptionsJson.getString(it) },
            paidEligible = json.getBoolean("paidEligible"),
            credentialScope = json.optStringOrNull("credentialScope"),
            largeRuleCountAcknowledged = json.optBoolean("largeRuleCountAcknowledged"),
            revision = json.getString("revision"),
            mergedRulesFile = json.optStringOrNull("mergedRulesFile"),
            mergedRuleCount = if (json.has("mergedRuleCount")) json.getInt("mergedRuleCount") else null,
            mergedCompiledFile = json.optStringOrNull("mergedCompiledFile"),
        )
    }

    /** Writes settings.json atomically; a state over 1 MiB is refused and the old file stays. */
    fun save(filterState: FilterListState) {
        val lists = JSONArray()
        for (list in filterState.lists) {
            lists.put(
                JSONObject().put("id", list.id).put("name", list.name).put("address", list.address)
                    .put("enabled", list.enabled).put("rulesFile", list.rulesFile).put("ruleCount", list.ruleCount)
                    .put("updatedAt", list.updatedAt).put("error", list.error?.name),
            )
        }
        val json = JSONObject().put("enabled", filterState.enabled).put("paidEligible", filterState.paidEligible)
            .put("credentialScope", filterState.credentialScope).put("revision", filterState.revision)
            .put("largeRuleCountAcknowledged", filterState.largeRuleCountAcknowledged)
            .put("mergedRulesFile", filterState.mergedRulesFile).put("mergedRuleCount", filterState.mergedRuleCount)
            .put("mergedCompiledFile", filterState.mergedCompiledFile)
            .put("exceptions", JSONArray(filterState.exceptions)).put("lists", lists)
        val bytes = json.toString().toByteArray(Charsets.UTF_8)
        requireFilter(bytes.size <= MAX_SETTINGS_BYTES, FilterError.STORAGE_FAILED)
        writeAtomically(File(state, SETTINGS), bytes)
    }

    /**
     * Stores a downloaded list's rules under a fresh name and points the list at it, with a new
     * revision and without merged rules, so the next refresh builds them again.
     */
    fun storeList(parsed: ParsedList, listId: String, filterState: FilterListState): FilterListState {
        requireFilter(parsed.ruleCount() > 0, FilterError.EMPTY_LIST)
        requireFilter(filterState.lists.any { it.id == listId }, FilterError.STORAGE_FAILED)
        val name = UUID.randomUUID().toString() + ".json"
        val file = File(state, name)
        // The rules file is written first, so saved settings only name files that exist.
        writeAtomically(file, parsed.toJson().toString().toByteArray(Charsets.UTF_8))
        val updated = filterState.copy(
            lists = filterState.lists.map {
                if (it.id == listId) {
                    it.copy(rulesFile = name, ruleCount = parsed.ruleCount(), updatedAt = System.currentTimeMillis(), error = null)
                } else {
                    it
                }
            },
            revision = UUID.randomUUID().toString(),
            mergedRulesFile = null,
            mergedRuleCount = null,
            mergedCompiledFile = null,
        )
        try {
            save(updated)
        } catch (e: Exception) {
            file.delete()
            throw e
        }
        return updated
    }

    /**
     * Merges the enabled lists' rules into one rule set: their domains less those covered by an
     * exception (the lists' own and the state's), written as rule-set source and compiled. A failed
     * compile still publishes the source. Between lists the build stops when context is cancelled,
     * and throws ConfigChangedException once stale() reports a newer configuration.
     */
    fun build(snapshot: FilterListState, context: CoroutineContext, stale: () -> Boolean): FilterListState {
        fun check() {
            context.ensureActive()
            if (stale()) throw ConfigChangedException()
        }
        val domains = LinkedHashSet<String>()
        val exceptions = HashSet<String>(snapshot.exceptions)
        for (list in snapshot.activeEntries()) {
            check()
            val file = list.rulesFile?.let { fileFor(it, ".json") } ?: continue
            if (!file.isFile) continue
            val parsed = ParsedList.fromJson(JSONObject(file.readText()))
            domains.addAll(parsed.domains)
            exceptions.addAll(parsed.exceptions)
        }
        check()
        // A domain is dropped when it or one of its parent domains is an exception.
        val active = domains.filter { domain ->
            var candidate: String? = domain
            var excepted = false
            while (candidate != null && !excepted) {
                excepted = candidate in exceptions
                candidate = candidate.substringAfter('.', "").ifEmpty { null }
            }
            !excepted
        }
        val baseName = UUID.randomUUID().toString()
        val sourceFile = File(state, "$baseName.json")
        val compiledFile = File(state, "$baseName.srs")
        try {
            val ruleSet = JSONObject().put("version", 1)
                .put("rules", JSONArray().put(JSONObject().put("domain_suffix", JSONArray(active))))
            writeAtomically(sourceFile, ruleSet.toString().toByteArray(Charsets.UTF_8))
            check()
            val temp = File(state, ".${UUID.randomUUID()}.tmp")
            try {
                Libbox.compileRuleSet(sourceFile.path, temp.path)
                if (temp.isFile && temp.length() > 0L) {
                    RandomAccessFile(temp, "rw").use { it.fd.sync() }
                    temp.renameTo(compiledFile)
                }
            } catch (e: Exception) {
                // The source rule set is still published.
            } catch (e: LinkageError) {
                // No native engine: the source rule set is still published.
            } finally {
                temp.delete()
            }
            check()
            return snapshot.copy(
                revision = UUID.randomUUID().toString(),
                mergedRulesFile = sourceFile.name,
                mergedRuleCount = active.size,
                mergedCompiledFile = if (compiledFile.isFile) compiledFile.name else null,
            )
        } catch (e: Throwable) {
            sourceFile.delete()
            compiledFile.delete()
            throw e
        }
    }

    /** Deletes the merged rules of a build that is not used. */
    fun discard(filterState: FilterListState) {
        filterState.mergedRulesFile?.let { fileFor(it, ".json") }?.delete()
        filterState.mergedCompiledFile?.let { fileFor(it, ".srs") }?.delete()
    }

    /** Deletes cache files that the state does not name, once they are older than seven days. */
    fun cleanUp(filterState: FilterListState) {
        val kept = filterState.lists.mapNotNull { it.rulesFile }.toSet() +
            setOfNotNull(filterState.mergedRulesFile, filterState.mergedCompiledFile)
        val files = state.listFiles() ?: return
        for (file in files) {
            if (file.name in kept) continue
            if (fileFor(file.name, ".json") == null && fileFor(file.name, ".srs") == null) continue
            if (System.currentTimeMillis() - file.lastModified() > STALE_AFTER_MILLIS) file.delete()
        }
    }

    /** Writes a hidden temp file, syncs it and renames it over file: readers see old or new content. */
    private fun writeAtomically(file: File, bytes: ByteArray) {
        state.mkdirs()
        val temp = File(state, ".${UUID.randomUUID()}.tmp")
        try {
            FileOutputStream(temp).use { output ->
                output.write(bytes)
                output.fd.sync()
            }
            if (!temp.renameTo(file)) throw IllegalStateException("Unable to publish DNS filters")
        } finally {
            temp.delete()
        }
    }

    private fun JSONObject.optStringOrNull(key: String): String? = if (has(key) && !isNull(key)) getString(key) else null

    private companion object {
        const val SETTINGS = "settings.json"
        const val MAX_SETTINGS_BYTES = 1_048_576
        const val STALE_AFTER_MILLIS = 7L * 24 * 60 * 60 * 1000
    }
}
