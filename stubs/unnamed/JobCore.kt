// Stand-in for a library internal that BackgroundTaskCoroutine's kind 0 names (kotlinx.coroutines' internal select implementation); not served or not
// public, and no job of the app runs that kind: it holds what it is given or reports it is not there.
// kotlinx.coroutines' JobSupport: its current state (FlowCollectCoroutine).
package unnamed

abstract class JobCore {
    abstract fun currentState(): Any?
}
