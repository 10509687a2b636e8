package unnamed

/**
 * One step of the tutorial overlay. A centered step shows its card in the middle of the screen without cutting a
 * hole around a target. Every tutorial page points at an element on screen (its view description names it: the
 * welcome screen, the mode buttons, the mode switch), so the steps made from pages are not centered.
 */
data class StepInfo(
    @JvmField val id: String,
    @JvmField val mode: TutorialMode?,
    @JvmField val titleRes: Int,
    @JvmField val descriptionRes: Int,
    @JvmField val viewDescriptionRes: Int,
    @JvmField val centered: Boolean,
) {
    companion object {
        /** The steps of the given tutorial pages, in list order. */
        @JvmStatic
        fun fromPages(pages: List<*>): List<StepInfo> = pages.map {
            val page = it as TutorialPage
            StepInfo(page.id, page.mode, page.titleRes, page.descriptionRes, page.viewDescriptionRes, false)
        }
    }
}
