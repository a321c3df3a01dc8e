// Stands for WorkManager's ConstraintsState.ConstraintsMet (CoroutineTask2).
package unnamed

class ConstraintsMet private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ConstraintsMet()
    }
}
