package unnamed

internal suspend fun clearSheetState(
    sheetState: q26
) {
    sheetState.d()
}
