/*
 * Waits until the repository is ready and rebuilds it unless an .srs file exists for the current
 * query. It then refreshes the repository once for each element of owner.updates.
 */
package unnamed

class SourceFileLoader(
    private val owner: DnsFilterRepository
) : SuspendLambda(2) {
    suspend operator fun invoke(): Any? {
        // If readiness resolves to false, the load ends with no rebuild or refresh.
        if (!owner.ready.await()) {
            return Unit
        }
        if (!(owner.queryState.value as QueryState).sources().isEmpty()) {
            val state = owner.queryState.value as QueryState
            val files = owner.files
            val binaryName = state.binaryName
            val binaryFile = if (binaryName != null) files.resolve(binaryName, ".srs") else null
            // Checks the .srs file for binaryName first, then the .json file for sourceName, and
            // falls back to PER_LIST. A null name skips the file check for that name.
            val kind = if (binaryFile != null && binaryFile.isFile) {
                SourceKind.BINARY
            } else {
                val sourceName = state.sourceName
                if (sourceName != null) {
                    val file = files.resolve(sourceName, ".json")
                    if (file != null && file.isFile) {
                        SourceKind.SOURCE
                    } else {
                        SourceKind.PER_LIST
                    }
                } else {
                    SourceKind.PER_LIST
                }
            }
            if (kind !== SourceKind.BINARY) {
                owner.rebuild()
            }
        }
        for (update in owner.updates) {
            DnsFilterRepository.refresh(owner)
        }
        return Unit
    }
}
