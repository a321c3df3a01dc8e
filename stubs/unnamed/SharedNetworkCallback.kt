// Stands for WorkManager's SharedNetworkCallback: one default network callback for all listeners on API 30 and above (CoroutineTask2).
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

/**
 * Sends each listener in CALLBACKS met or not met for its request on a capabilities change, and
 * not met on loss; state changes under LOCK, listeners run outside it.
 */
class SharedNetworkCallback private constructor() : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        val listeners = synchronized(LOCK) {
            hasReceivedUpdate = true
            currentNetwork = network
            currentCapabilities = networkCapabilities
            ArrayList(CALLBACKS.entries)
        }
        for ((listener, request) in listeners) {
            listener.invoke(if (satisfies(request, networkCapabilities)) ConstraintsMet.INSTANCE else ConstraintsNotMet(7))
        }
    }

    override fun onLost(network: Network) {
        val listeners = synchronized(LOCK) {
            currentNetwork = null
            currentCapabilities = null
            ArrayList(CALLBACKS.keys)
        }
        for (listener in listeners) {
            listener.invoke(ConstraintsNotMet(7))
        }
    }

    companion object {
        @JvmField
        val INSTANCE = SharedNetworkCallback()

        @JvmField
        val LOCK = Any()

        @JvmField
        val CALLBACKS = LinkedHashMap<BoundLambda, NetworkRequest>()

        @JvmField
        var hasReceivedUpdate = false

        @JvmField
        var currentNetwork: Network? = null

        @JvmField
        var currentCapabilities: NetworkCapabilities? = null

        @JvmStatic
        fun satisfies(request: NetworkRequest, capabilities: NetworkCapabilities?): Boolean =
            capabilities != null && Build.VERSION.SDK_INT >= 30 && request.canBeSatisfiedBy(capabilities)
    }
}
