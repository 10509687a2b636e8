/*
 * Merges the snapshot's filter lists into one rule set and writes it as a JSON file in the cache
 * directory. It then tries to compile that file into an .srs file and returns a copy of the
 * snapshot that names both outputs. The check is run after each parsed list and around
 * compilation. A failed compile still returns state for the JSON alone. Any other exception
 * deletes both outputs and is rethrown.
 */
package unnamed

import io.nekohasekai.libbox.Libbox

import java.io.File
import java.io.RandomAccessFile
import java.util.HashSet
import java.util.concurrent.CancellationException

class RuleSetCompiler(
    private val repository: DnsFilterRepository,
    private val snapshot: FilterListState,
    private val context: ExecutionContext,
    private val generation: Long,
) {
    suspend fun run(): FilterListState {
        val cache = repository.cache
        val errorHandler = repository.errorHandler
        val check = CancellationCheck(context, repository, snapshot, generation)
        val cacheDir = cache.state as File
        // With no lists, nothing is written and the cleared snapshot is returned.
        if (snapshot.lists().isEmpty()) {
            return snapshot.cleared()
        }

        val startNanos = System.nanoTime()
        val parser: (Any?) -> Any? = RuleListParser(check, 9, cache)
        // The sets remove duplicates across lists, so a domain found in two lists is kept once.
        val previousDomains = HashSet<String>()
        val cleanedEntities = HashSet<String>()
        snapshot.lists().forEach { list ->
            val parsed = parser.invoke(list) as RuleSet
            check.invoke()
            previousDomains.addAll(parsed.domains)
            cleanedEntities.addAll(parsed.exceptions)
        }

        // A domain is dropped when matchesPackageOrSuffix finds it among the exceptions collected
        // from every list.
        val activeDomains = previousDomains.filter { domain ->
            !AppHelpers.matchesPackageOrSuffix(check, cleanedEntities, domain, true)
        }.toList()
        val activePackages = cleanedEntities.filter { packageName ->
            !AppHelpers.matchesPackageOrSuffix(check, cleanedEntities, packageName, false)
        }.toList()
        val ruleSet = RuleSet(activeDomains, activePackages)
        val parsedNanos = System.nanoTime()

        val outputName = AppUtils.randomUuid() + ".json"
        val outputFile = File(cacheDir, outputName)
        val name = outputFile.name
        val nameLength = name.lastIndexOf(".")
        // The base name is the name up to the last dot, so "abc.json" gives "abc" and the compiled
        // file is "abc.srs". The name always ends in ".json", so the -1 branch is never taken
        // here.
        val baseName = if (nameLength != -1) name.substring(0, nameLength) else name
        val outputJson = File(cacheDir, baseName + ".srs")

        try {
            check.invoke()
            val ruleSetJson = ruleSet.toJson().toString()
            val jsonBytes = ruleSetJson.toByteArray(Charsets.UTF_8)
            cache.writeFileAtomically(outputFile, jsonBytes)
            val writtenNanos = System.nanoTime()
            val tempId = AppUtils.randomUuid()
            // The compiler first writes to a dot-prefixed temp file. The .srs name only appears
            // after the temp file passes the size check and has been synced.
            val tempJson = File(cacheDir, ".$tempId.tmp")
            try {
                Libbox.compileRuleSet(outputFile.path, tempJson.path)
                check.invoke()
                AppUtils.checkState(
                    tempJson.isFile() && tempJson.length() > 0L,
                    StorageFailure.STORAGE_FAILED,
                )
                // Syncs the temp file to disk before the rename, so the published .srs holds its
                // full contents.
                RandomAccessFile(tempJson, "rw").use { output ->
                    output.fd.sync()
                }
                if (!tempJson.renameTo(outputJson)) {
                    throw IllegalStateException("Unable to publish compiled DNS filters")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // a failed compilation is not fatal; the JSON rule set is still published
            } catch (e: LinkageError) {
                // a failed compilation is not fatal; the JSON rule set is still published
            } finally {
                // The temp file is deleted on every path. After a successful rename it no longer
                // exists under that name.
                tempJson.delete()
            }

            snapshot.lists().size
            ruleSet.ruleCount()
            val parseMillis = (parsedNanos - startNanos) / 1000000
            val writeMillis = (writtenNanos - parsedNanos) / 1000000
            val compileMillis = (System.nanoTime() - writtenNanos) / 1000000
            outputFile.length()
            outputJson.length()

            for (domain in listOf(
                "doubleclick.net",
                "googlesyndication.com",
                "googleadservices.com",
                "google-analytics.com",
                "adservice.google.com",
                "ads.yahoo.com",
            )) {
                ruleSet.matches(domain)
            }

            val sourceName = AppUtils.randomUuid()
            val outputFileName = outputFile.name
            val outputRuleCount = ruleSet.ruleCount()
            val compiledName = outputJson.name
            // compiledPath is null when no .srs file exists, so the returned state then refers
            // only to the JSON file.
            val compiledPath = if (!outputJson.isFile()) {
                null
            } else {
                compiledName
            }
            return FilterListState.copy(
                snapshot,
                false,
                null,
                null,
                false,
                null,
                sourceName,
                outputFileName,
                outputRuleCount,
                compiledPath,
                63,
            )
        } catch (e: Exception) {
            // Removes any partly written output before the exception is rethrown.
            outputFile.delete()
            outputJson.delete()
            throw e
        }
    }
}
