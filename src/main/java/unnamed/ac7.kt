package unnamed

/** The signed-in account's address as the settings' account card reads it ([a]: blank when none is known). */
@Suppress("ClassName")
data class ac7(@JvmField val a: String)
