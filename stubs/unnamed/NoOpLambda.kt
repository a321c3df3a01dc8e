// Stands for a library lambda that does nothing (CoroutineTask2).
package unnamed

class NoOpLambda(private val variant: Int) : Function0<Any?> {
    override fun invoke(): Any? = Unit
}
