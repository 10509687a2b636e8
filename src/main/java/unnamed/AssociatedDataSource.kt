package unnamed

/**
 * What an AES-GCM seal authenticates beside its plaintext: [data] must be the same bytes when the
 * seal is opened, or the tag check fails.
 */
interface AssociatedDataSource {
    val data: ByteArray
}
