// Stands for WorkManager's WorkerWrapper state: the work spec, application context and task executor (CoroutineTask2).
package unnamed

import android.content.Context
import androidx.work.impl.model.WorkSpec

class WorkerRunContext(@JvmField val workSpec: WorkSpec, @JvmField val appContext: Context, @JvmField val taskExecutor: TaskExecutor) {
    class TaskExecutor(@JvmField val serialExecutor: Any)
}
