package unnamed

import com.torrivo.android.core.vpn.TorrivoVpnService

/** Applies [config] to the running service. */
internal fun TorrivoVpnService.applyConfigTask(config: EngineConfig): suspend () -> Unit = {
    applyConfig(config, false)
}
