// Stand-in for a library internal that VideoCallCoroutine's library cases name (Firebase sessions settings fetch); not served or not
// public, and no job of the app runs those cases: it holds what it is given or reports it is not there.
package unnamed

import kotlin.coroutines.Continuation

abstract class bm4 {
    companion object {
        fun j(fetcher: bm4, request: ul4, params: Map<*, *>, options: gi0, completion: Continuation<*>): Any? = throw UnsupportedOperationException("library internal not in this build")
    }
}
