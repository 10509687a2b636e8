/*
 * Returns whatever the owner's loader produces once loading finishes.
 */
package unnamed

suspend fun StartupLoader(owner: StartupController): Any? {
    val loader = owner.loader
    return loader.load()
}
