// Stands for a discarded android.util.Log return value (CoroutineTask2).
package unnamed

object LogResults {
    @JvmStatic
    fun consume(result: Int) {
    }
}
