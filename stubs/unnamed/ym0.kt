// Stand-in for a library internal that VideoCallCoroutine's library cases name (Room transaction and invalidation-flow internals); not served or not
// public, and no job of the app runs those cases: it holds what it is given or reports it is not there.
// kotlinx.coroutines' CoroutineDispatcher: dispatch (n), dispatchYield (q), isDispatchNeeded (t); a combined context is the library's.
package unnamed

abstract class ym0 {
    open fun plus(element: Any?): ym0 = throw UnsupportedOperationException()

    abstract fun n(context: wm0, block: Runnable)

    abstract fun q(context: wm0, block: Runnable)

    abstract fun t(context: wm0): Boolean
}
