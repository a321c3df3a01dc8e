// Stands for kotlinx.coroutines' ChildHandleNode (internal): a handler node that links a child job.
package unnamed

abstract class ChildLinkNode : ListNode() {
    abstract val childJob: Any?
}
