// Stands for Room's ObservedTableStates.ObserveOp (CoroutineTask2).
package unnamed

enum class ObserveOp {
    NO_OP,
    ADD,
    REMOVE
}
