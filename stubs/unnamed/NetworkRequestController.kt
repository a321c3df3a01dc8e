// Stands for WorkManager's NetworkRequestConstraintController: the connectivity manager it registers with (CoroutineTask2).
package unnamed

import android.net.ConnectivityManager

class NetworkRequestController(@JvmField val connectivityManager: ConnectivityManager)
