/*
 * Invokes g on the given sheet state; nothing else happens here.
 */
package unnamed

private suspend fun SheetStateAwait(
    sheetState: q26,
) {
    sheetState.g()
}
