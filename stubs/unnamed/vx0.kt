// Stand-in for a library internal that VideoCallCoroutine's library cases name (Firebase sessions settings fetch); not served or not
// public, and no job of the app runs those cases: it holds what it is given or reports it is not there.
package unnamed

abstract class vx0 {
    abstract fun g(params: Map<*, *>, request: ul4, options: gi0): qx0

    companion object {
        fun j(client: vx0): vx0 = throw UnsupportedOperationException("library internal not in this build")
    }
}
