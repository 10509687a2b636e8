package unnamed

/** The sing-box config (JSON) the engine is to run. */
data class EngineConfig(val content: String)
