// Stands for WorkManager's WorkConstraintsTracker: the constraint states of a work spec as a flow (CoroutineTask2).
package unnamed

import androidx.work.impl.model.WorkSpec

class WorkConstraintsTracker {
    private val states = HashMap<String, SharedState>()

    fun track(spec: WorkSpec): ValueFlow = synchronized(states) { states.getOrPut(spec.id) { SharedState() } }
}
