/*
 * Checks internet reachability through the service's pending options. It then hands the outcome to
 * the service as a VerificationProbe, together with the generation and profile settings.
 */
package unnamed

import android.util.Log
import com.torrivo.android.core.vpn.TorrivoVpnService
import java.util.concurrent.CancellationException

internal class InternetVerificationCheck(
    private val service: TorrivoVpnService,
    private val generation: Long,
    private val config: ProfileSettings
) {
    suspend operator fun invoke() {
        val internetVerified = try {
            service.pendingOptionsLazy
                .value
                .verifyInternet("172.19.0.1")
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (error: Exception) {
            Log.w("TorrivoVpnService", "Internet verification failed", error)
            false
        }

        service.execute(VerificationProbe(generation, service, internetVerified, this.config))
    }
}
