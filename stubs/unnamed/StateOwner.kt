// Stands for a library state owner that takes observers on the main thread (CoroutineTask2).
package unnamed

interface StateOwner {
    fun addObserver(observer: StateObserver)
}
