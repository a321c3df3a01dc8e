// Stands for kotlinx.coroutines' state-flow slot symbols (internal): NONE and PENDING.
package unnamed

object StateFlowSymbols {
    @JvmField
    val NONE = Any()

    @JvmField
    val PENDING = Any()
}
