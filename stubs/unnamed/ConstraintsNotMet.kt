// Stands for WorkManager's ConstraintsState.ConstraintsNotMet: the stop reason (CoroutineTask2).
package unnamed

class ConstraintsNotMet(@JvmField val reason: Int)
