// Stands for kotlin.jvm.internal.Ref.ObjectRef: a value a lambda may change (CoroutineTask2).
package unnamed

class ObjectBox(unused: Int) {
    @JvmField
    var value: Any? = null
}
