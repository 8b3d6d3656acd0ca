/*
 * Tracks the device's network type and the server connection, and reports which screen the user is
 * on. activateMonitoringService registers a default-network callback and launches a job that runs
 * refreshStatusText and then observeServiceStatus. Each capability change makes the callback
 * re-read the network type on the monitor's scope and store it in networkType.
 * deactivateMonitoringService cancels that job and unregisters the callback, so it expects
 * activate to have run first. networkType is written from coroutines on the Default dispatcher.
 */
package app.repo

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import auth.AuthService
import app.coroutines.CoroutineScopes
import app.tables.host.TablesHostState
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.jsonrpc.ServiceStatusService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class ConnectionMonitor(
    internal val serviceStatusService: ServiceStatusService,
    internal val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    internal val authService: AuthService,
    private val activeTableBus: TablesHostState,
    private val context: Context
) {
    /**
     * With a SupervisorJob, one failing coroutine, such as a callback update, does not cancel the
     * monitoring job or later launches.
     */
    internal val scope = CoroutineScopes.createScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Being lazy, the system service is fetched only on first use, by getNetworkType or
     * activateMonitoringService.
     */
    private val connectivityManager: ConnectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private val networkCallback = NetworkChangeCallback()

    @JvmName("queryNetworkType")
    internal fun getNetworkType(): String {
        // activeNetwork needs API 23, so older devices always report unknown. Transports are
        // tested in the order wifi, cellular, ethernet, so a network that has both wifi and
        // cellular reports wifi. No active network or no capabilities gives unknown.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            val networkCapabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
            when {
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> "wifi"
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> "mobile"
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> "ethernet"
                else -> "unknown"
            }
        } else {
            "unknown"
        }
    }

    private var job: Job? = null

    internal var lastNetworkType: String? = null

    inner class NetworkChangeCallback : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            scope.launch {
                // Re-reads the active network instead of using the network passed in, and each
                // change launches its own coroutine.
                networkType = getNetworkType()
            }
        }
    }


    internal var lastTimestamp: Long? = null
    internal var networkType: String? = null
    private var wasConnected: Boolean = false
    private var isPlayingAtTable: Boolean = false
    internal var statusText: String? = null

    /** Starts following the network type and the server connection (ServiceStatusCoroutine). */
    fun activateMonitoringService() {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        job = scope.launch {
            refreshStatusText()
            observeServiceStatus()
        }
    }

    fun deactivateMonitoringService() {
        job?.cancel()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Builds a new ConnectionLostReporter around this monitor on every call.
     */
    internal suspend fun reportConnectionLost() = ConnectionLostReporter(this).onConnectionLost()

    suspend fun getScreenState(): String {
        // Suspends until the table state yields its first value. A flow that ends with no value
        // counts as no table, which gives lobby.
        val activeTable: AbstractGameAddress? = activeTableBus.state.firstOrNull()
        return when {
            activeTable == null -> "lobby"
            isPlayingAtTable -> "table_playing"
            else -> "table_spectator"
        }
    }

}
