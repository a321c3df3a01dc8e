// Stands for WorkManager's Constraints as its network constraint reads them: the network type and request (CoroutineTask2).
package unnamed

import android.net.NetworkRequest
import androidx.work.NetworkType

class WorkConstraints(@JvmField val requiredNetworkType: NetworkType, private val networkRequest: NetworkRequest? = null) {
    fun requiredNetworkRequest(): NetworkRequest? = networkRequest
}
