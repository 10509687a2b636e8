package unnamed

import android.content.Context

/**
 * The stored start profile: the start options that VpnConnection saves with each connect (the
 * same file the VPN service starts from when the system restarts it). A profile is enabled while
 * options are stored; release() drops them, so neither the app nor an always-on restart starts
 * the tunnel again.
 */
class ResourceLoader(context: Context) {
    private val store = StartOptionsStore(context)

    /** What read() finds: whether a profile is stored, and its options. */
    class StoredProfile(
        @JvmField val enabled: Boolean,
        @JvmField val startOptions: TunnelOptions?,
    )

    fun read(): StoredProfile {
        val options = store.load()
        return StoredProfile(options != null, options)
    }

    fun release() {
        store.delete()
    }
}
