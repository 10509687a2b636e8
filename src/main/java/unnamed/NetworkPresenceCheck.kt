/*
 * A suspend predicate that reports whether a network is present, that is, non-null.
 */
package unnamed

import android.net.Network

class NetworkPresenceCheck {
    suspend operator fun invoke(network: Network?): Boolean = network != null
}
