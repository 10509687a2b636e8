package unnamed

/**
 * The connection mode a tutorial page explains: TARGETED unblocks chosen sites only, VPN routes
 * the whole device. Pages about neither carry no mode.
 */
enum class TutorialMode {
    TARGETED,
    VPN,
}
