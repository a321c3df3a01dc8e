// Stands for kotlinx.coroutines' DEFAULT_CONCURRENCY (CoroutineTask2).
package unnamed

object FlowDefaults {
    @JvmStatic
    val concurrency: Int = 16
}
