// Stands for WorkManager's WorkForegroundRunnable log tag (CoroutineTask2).
package unnamed

import androidx.work.Logger

object ForegroundSupport {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("WorkForegroundRunnable")
}
