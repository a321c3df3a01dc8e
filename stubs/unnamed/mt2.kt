// Stand-in for a library internal that VideoCallCoroutine's library cases name (kotlinx.coroutines mutex internals); not served or not
// public, and no job of the app runs those cases: it holds what it is given or reports it is not there.
package unnamed

abstract class mt2 {
    abstract fun i(owner: Any?)
}
