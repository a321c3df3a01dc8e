// Stands for kotlin.Unit as the decompiled bodies name it (UnitValue.INSTANCE) (CoroutineTask2).
package unnamed

class UnitValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Unit = Unit
    }
}
