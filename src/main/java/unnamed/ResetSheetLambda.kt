package unnamed

/**
 * Updates [sheetState].
 */
class ResetSheetLambda(
    @JvmField
    val sheetState: q26
) {
    suspend operator fun invoke(scope: s31) {
        sheetState.d()
    }
}
