package unnamed

import io.nekohasekai.libbox.CommandServerHandler

/**
 * The side that runs SingboxEngine (the VPN service): it names the config to start on, and takes
 * each status the engine's command server reports (writeStatus).
 */
interface EngineHost : CommandServerHandler {
    /** The config to start on when none was applied yet; null when there is nothing to run. */
    fun currentEngineConfig(): EngineConfig?
}
