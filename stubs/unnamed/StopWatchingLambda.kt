// Stands for a file watch release: the listener leaves its directory observer, the last one stops it (CoroutineTask2).
package unnamed

class StopWatchingLambda(private val variant: Int, private val path: String, private val listener: FileChangeListener) : Function0<Any?> {
    override fun invoke(): Any? {
        synchronized(DirectoryObserver.LOCK) {
            val observer = DirectoryObserver.OBSERVERS[path] as DirectoryObserver? ?: return Unit
            observer.listeners.remove(listener)
            if (observer.listeners.isEmpty()) {
                observer.stopWatching()
                DirectoryObserver.OBSERVERS.remove(path)
            }
        }
        return Unit
    }
}
