// Stands for kotlinx.coroutines' Incomplete (internal): a job state that is still active, with its handler list.
package unnamed

interface IncompleteState {
    fun nodeList(): HandlerNodeList?
}
