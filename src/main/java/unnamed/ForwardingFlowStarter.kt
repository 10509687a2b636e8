/*
 * Passes a MessengerNotifier built from the config loader to g53.F and returns that call's result.
 */
package unnamed

class ForwardingFlowStarter(
    private val configLoader: ConfigLoader
) {
    suspend fun run(): Any? {
        return g53.F(MessengerNotifier(configLoader, null))
    }
}
