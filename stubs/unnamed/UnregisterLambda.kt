// Stands for WorkManager's shared network callback release: the listener leaves, the last one unregisters the callback (CoroutineTask2).
package unnamed

import android.net.ConnectivityManager

class UnregisterLambda(private val variant: Int, private val listener: Any?, private val manager: ConnectivityManager) : Function0<Any?> {
    override fun invoke(): Any? {
        synchronized(SharedNetworkCallback.LOCK) {
            SharedNetworkCallback.CALLBACKS.remove(listener)
            if (SharedNetworkCallback.CALLBACKS.isEmpty()) {
                manager.unregisterNetworkCallback(SharedNetworkCallback.INSTANCE)
            }
        }
        return Unit
    }
}
