// Stands for WorkManager's awaitClose release lambda: runs the given release (CoroutineTask2).
package unnamed

class ReleaseLambda(private val variant: Int, private val release: Function0<Any?>) : Function0<Any?> {
    override fun invoke(): Any? = release()
}
