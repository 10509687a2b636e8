package unnamed

/**
 * One step of the tutorial overlay. A centered step shows its card in the middle of the screen without cutting a
 * hole around a target: the steps that explain a connection mode (the pages with a TutorialMode) have no target of
 * their own, while the welcome and mode-switch steps point at the hub's "welcome" and "mode.switch" targets.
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
            StepInfo(page.id, page.mode, page.titleRes, page.descriptionRes, page.viewDescriptionRes, page.mode != null)
        }
    }
}
