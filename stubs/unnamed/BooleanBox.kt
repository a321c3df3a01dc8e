// Stands for kotlin.jvm.internal.Ref.BooleanRef: a boolean a lambda may change (CoroutineTask2).
package unnamed

class BooleanBox(initial: Int) {
    @JvmField
    var value: Boolean = initial != 0
}
