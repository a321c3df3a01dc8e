// Stands for WorkManager's unfinished-work listener constants (minified zi4): the log tag and the longest retry delay.
package unnamed

import androidx.work.Logger
import java.util.concurrent.TimeUnit

object zi4 {
    @JvmField
    val a: String = Logger.tagWithPrefix("UnfinishedWorkListener")

    @JvmField
    val b: Long = TimeUnit.HOURS.toMillis(1)
}
