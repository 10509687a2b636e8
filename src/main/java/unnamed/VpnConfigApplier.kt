package unnamed

import com.torrivo.android.core.vpn.TorrivoVpnService

/** Applies [config] to the running service. */
internal fun TorrivoVpnService.applyConfigTask(config: VpnConfig): suspend () -> Unit = {
    applyConfig(config, false)
}
