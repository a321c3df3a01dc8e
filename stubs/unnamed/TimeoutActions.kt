// Stands for a library internal that DelayedCoroutine's kind 2 calls once its 5-second wait is over. What it fires is
// not known from its one caller, so nothing is fired here.
package unnamed

object TimeoutActions {
    fun onTimeout() {
    }
}
