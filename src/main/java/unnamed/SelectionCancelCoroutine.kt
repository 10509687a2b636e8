/*
 * Copies the current selection to the owner's clipboard writer and, on request, replaces the
 * selection with a collapsed range.
 */
package unnamed

/**
 * Hands the selected text to the clipboard writer and, if asked, collapses the selection.
 */
class SelectionCancelCoroutine(
    private val owner: dr6,
    private val cancelSelection: Boolean
) {
    suspend fun run() {
        // When StyleRange.isCollapsed holds for owner.m().b, the method returns before it touches
        // either the clipboard or the selection.
        if (StyleRange.isCollapsed(owner.m().b)) return
        val state = owner
        val clipboard = state.g
        if (clipboard != null) {
            val clip = ParagraphHelper.toClipEntry(ParagraphHelper.selectedTextOf(state.m()))
            (clipboard as ClipboardWriter).write(clip)
        }
        if (cancelSelection) {
            // Builds a range whose start and end are both StyleRange.max of the current selection.
            // It passes the rebuilt value to owner.c.h, mirrors its selection into owner.v, and
            // then calls owner.p with SelectionKind.None.
            val range = StyleRange.max(owner.m().b).let {
                ThemeMapper2.of(it, it)
            }
            val updated = dr6.e(owner.m().a, range)
            owner.c.h(updated)
            val selection = updated.b
            owner.v = StyleRange(selection)
            owner.p(SelectionKind.None)
        }
    }
}
