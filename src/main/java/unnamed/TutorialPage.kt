package unnamed

/**
 * One page of the guided tutorial as TutorialPages lists them: its id (also the id of the on-screen target the page
 * points at, see TutorialScreens.tutorialTarget), its position in the list, the connection mode it explains (none
 * for the welcome and mode-switch pages), its title, description and accessibility description strings, and the
 * page's last value (40 welcome, 24 unblock and vpn, 56 mode switch), which no screen reads yet.
 */
class TutorialPage(
    @JvmField val id: String,
    @JvmField val index: Int,
    @JvmField val mode: TutorialMode?,
    @JvmField val titleRes: Int,
    @JvmField val descriptionRes: Int,
    @JvmField val viewDescriptionRes: Int,
    @JvmField val extra: Int,
)
