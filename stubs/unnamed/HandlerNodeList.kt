// Stands for kotlinx.coroutines' NodeList (internal): the head of a job's handler list.
package unnamed

abstract class HandlerNodeList : ListNode() {
    abstract fun nextRef(): Any?
}
