// Stands for WorkManager's network constraint controller log tag (CoroutineTask2).
package unnamed

import androidx.work.Logger

object NetworkConstraintsLog {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("NetworkRequestConstraintController")
}
