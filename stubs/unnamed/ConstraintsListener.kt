// Stands for WorkManager's OnConstraintsStateChangedListener (CoroutineTask2).
package unnamed

import androidx.work.impl.model.WorkSpec

interface ConstraintsListener {
    fun onConstraintsStateChanged(spec: WorkSpec, state: Any?)
}
