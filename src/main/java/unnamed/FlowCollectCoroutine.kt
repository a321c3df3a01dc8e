/*
 * Walks a job's handler state and yields each child job it finds to a YieldScope, one per
 * suspension. If the state is a single ChildLinkNode, its child is yielded once. If it is an
 * IncompleteState with a node list, each ChildLinkNode's child in the list is yielded in turn. Any
 * other state yields nothing. The list, the current node and the scope are kept in fields, so a
 * resumed walk continues from the next node.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

private typealias Function2 = kotlin.Function2<Any?, Any?, Any?>

class FlowCollectCoroutine(completion: Continuation?, val flow: JobCore) : SuspendLambda(2, completion), Function2 {
    lateinit var session: HandlerNodeList
    lateinit var node: ChildLinkNode
    // At 0 the walk starts. State 1 follows the single-child yield and simply ends, and state 2
    // follows a yield from the list walk.
    var state = 0
    // The YieldScope receiver. create sets it, and it is saved again before each suspension.
    var collector: Any? = null

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        val coroutine = FlowCollectCoroutine(completion as Continuation, flow)
        coroutine.collector = value
        return coroutine
    }

    // Runs a fresh instance from create, not this one.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as YieldScope, p2 as Continuation) as FlowCollectCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // the resumed value as the body reads it; a failed resume rethrows here
        val result = resumed.getOrThrow()
        val currentState = this.state
        val suspended = COROUTINE_SUSPENDED
        val list: HandlerNodeList
        val scope: YieldScope
        var current: ListNode
        if (currentState != 0) {
            if (currentState == 1) {
                ResultUtils.throwOnFailure(result)
                return Unit
            }
            if (currentState != 2) {
                ErrorLogger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val previous: ListNode = this.node
            list = this.session
            scope = this.collector as YieldScope
            ResultUtils.throwOnFailure(result)
            // A resumed walk continues from the node after the saved one, so no child is yielded
            // twice.
            current = previous.nextNode()
        } else {
            ResultUtils.throwOnFailure(result)
            scope = this.collector as YieldScope
            val jobState = flow.currentState()
            if (jobState is ChildLinkNode) {
                val child = jobState.childJob
                this.state = 1
                scope.yieldValue(child, this)
                return suspended
            }
            if (jobState !is IncompleteState) {
                return Unit
            }
            val nodes = jobState.nodeList()
            if (nodes == null) {
                return Unit
            }
            list = nodes
            val next = list.nextRef()
            current = next as ListNode
        }
        // Walks the handler list and yields each child job it holds
        while (current != list) {
            if (current is ChildLinkNode) {
                val child = current.childJob
                this.collector = scope
                this.session = list
                this.node = current
                this.state = 2
                scope.yieldValue(child, this)
                return suspended
            }
            current = current.nextNode()
        }
        return Unit
    }
}
