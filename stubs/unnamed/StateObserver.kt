// Stands for a library state observer (CoroutineTask2).
package unnamed

interface StateObserver
