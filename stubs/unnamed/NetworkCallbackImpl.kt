// Stands for WorkManager's per-listener network callback below API 30 (CoroutineTask2).
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Reports each capability change as constraints met and each lost network as not met.
 */
class NetworkCallbackImpl(private val onConstraintChange: BoundLambda) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        onConstraintChange.invoke(ConstraintsMet.INSTANCE)
    }

    override fun onLost(network: Network) {
        onConstraintChange.invoke(ConstraintsNotMet(7))
    }

    companion object {
        @JvmField
        val callbackFlags = 0
    }
}
