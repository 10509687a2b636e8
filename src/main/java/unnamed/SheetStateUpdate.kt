package unnamed

internal class SheetStateUpdate(
    private val sheetState: SheetState
) {

    suspend fun run() {
        // Suspends for as long as the sheet state's show call does.
        sheetState.show()
    }
}
