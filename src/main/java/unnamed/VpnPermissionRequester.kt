package unnamed

class VpnPermissionRequester(
    private val connectViewModel: ConnectViewModel,
    private val vpnPermissionLauncher: VpnPermissionLauncher
) {
    suspend operator fun invoke() {
        // Each view-model event goes to VpnPermissionCollector along with the permission launcher.
        connectViewModel.eventFlow.collect(VpnPermissionCollector(vpnPermissionLauncher))
    }
}
