// Stands for kotlinx.coroutines' context keys as ValueStateFlow reads them: the Job key.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object CoroutineKeys {
    @JvmField
    val JOB: CoroutineContext.Key<Job> = Job
}
