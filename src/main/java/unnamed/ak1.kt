package unnamed

/** How the sheet's background glow is drawn: still, or slowly moving. */
enum class ak1 { STATIC, ANIMATED }
