// Stands for kotlinx.coroutines' LockFreeLinkedListNode (internal) as FlowCollectCoroutine walks a job's handler list.
package unnamed

abstract class ListNode {
    abstract fun nextNode(): ListNode
}
