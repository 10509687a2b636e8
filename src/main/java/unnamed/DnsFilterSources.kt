package unnamed

import android.util.Log
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** DnsFilterRepository's names for the graph's bindings it is built with (SwitchingProvider case 0). */
typealias UserPreferences = AppPreferences
typealias AccountSession = DataStore
typealias VpnController = EventBus

/** The account's role as the backend last reported it (PreferenceKeys.ROLE, null while none is stored). */
val AppPreferences.subscriptionTier: Flow<String?>
    get() = dataStore.data.map { it[PreferenceKeys.ROLE] }

/** The access token stored in the preferences DataStore at sign-in (AppSettings writes it). */
val AppPreferences.accountToken: Flow<String?>
    get() = dataStore.data.map { it[PreferenceKeys.ACCESS_TOKEN] }

/** The signed-in session's access token, null while signed out. */
fun AccountSession.currentToken(): String? = accessToken()

/**
 * Hands the current filter state to the VPN: the connection rebuilds its config and sends it to a
 * running service as a refresh (it does nothing while no tunnel is up or wanted).
 */
suspend fun VpnController.awaitReady() {
    (this as VpnConnection).reload()
}

/** Whether the connection currently holds an established tunnel. */
fun VpnController.isTunnelUp(): Boolean = (this as VpnConnection).mergedState.value == ConnectionState.CONNECTED

/** Receives failures that a filter step records but does not rethrow. */
fun interface ErrorHandler {
    fun handle(error: Throwable)
}

/** Logs the failure. */
val defaultErrorHandler = ErrorHandler { error -> Log.w("DnsFilterRepository", "DNS filter step failed", error) }

/** Where a filter list's text comes from: a file already on disk. */
class ListSource(val file: File)

/**
 * Downloads filter lists through the project's ListStore (redirects followed by hand, one 60 s deadline,
 * 32 MiB at most); progress reports the bytes received and the total when the server sent a length.
 */
class ImmutableFileCache {
    private val store = ListStore()

    suspend fun load(address: String, progress: (Long, Long?) -> Unit): ByteArray = store.download(address, progress)
}
