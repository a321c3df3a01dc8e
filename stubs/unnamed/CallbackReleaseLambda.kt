// Stands for WorkManager's network callback release: unregisters the callback when it was registered (CoroutineTask2).
package unnamed

import android.net.ConnectivityManager

class CallbackReleaseLambda(private val variant: Int, private val registered: BooleanBox, private val manager: ConnectivityManager, private val callback: ConnectivityManager.NetworkCallback) : Function0<Any?> {
    override fun invoke(): Any? {
        if (registered.value) {
            manager.unregisterNetworkCallback(callback)
        }
        return Unit
    }
}
