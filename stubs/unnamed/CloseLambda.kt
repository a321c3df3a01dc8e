// Stands for kotlinx.coroutines' awaitClose block: runs the given release (CoroutineTask2).
package unnamed

class CloseLambda(private val action: Function0<Any?>, private val variant: Int) : Function0<Any?> {
    override fun invoke(): Any? = action()
}
