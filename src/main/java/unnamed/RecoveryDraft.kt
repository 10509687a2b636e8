package unnamed

import java.nio.charset.StandardCharsets

/**
 * The identity a sealed purchase token is bound to. Sealing authenticates these fields with the
 * token, so a sealed token moved to another user, product, base plan or queue item fails to open.
 */
data class RecoveryDraft(
    val userFingerprint: String,
    val productId: String,
    val basePlanId: String?,
    val tokenFingerprint: String,
    val recoveryKeyId: String,
) : AssociatedDataSource {
    /** The fields, each length-prefixed, so two different drafts never give the same bytes. */
    override val data: ByteArray
        get() = listOf(userFingerprint, productId, basePlanId.orEmpty(), tokenFingerprint, recoveryKeyId)
            .joinToString("") { "${it.length}:$it" }.toByteArray(StandardCharsets.UTF_8)
}
