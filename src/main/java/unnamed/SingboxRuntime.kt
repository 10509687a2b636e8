package unnamed

/**
 * What SingboxInitializer found when it set the engine up: whether setup succeeded, the engine
 * version and the device ABI, or the error that setup failed with.
 */
object SingboxRuntime {
    @Volatile var initialized: Boolean = false
    @Volatile var version: String? = null
    @Volatile var abi: String? = null
    @Volatile var error: String? = null
}
