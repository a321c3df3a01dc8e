// Stand-in for a library internal that VideoCallCoroutine's library cases name (WorkManager 2.9 constraint wait and worker run; the build has work 2.7.1); not served or not
// public, and no job of the app runs those cases: it holds what it is given or reports it is not there.
package unnamed

import androidx.work.ListenableWorker
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.workers.ConstraintTrackingWorker
import kotlin.coroutines.Continuation

object hk0 {
    fun a(tracker: WorkConstraintsTracker, spec: WorkSpec, completion: Continuation<*>): Any? = throw UnsupportedOperationException("library internal not in this build")

    fun d(worker: ConstraintTrackingWorker, delegate: ListenableWorker, tracker: WorkConstraintsTracker, spec: WorkSpec, completion: Continuation<*>): Any? = throw UnsupportedOperationException("library internal not in this build")
}
