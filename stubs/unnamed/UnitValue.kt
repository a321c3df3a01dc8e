// Stands for kotlin.Unit as FlowCollectCoroutine names it (UnitValue.INSTANCE).
package unnamed

object UnitValue {
    @JvmField
    val INSTANCE = Unit
}
