// Stands for kotlinx.coroutines' CompletableDeferred as a type (CoroutineTask2).
package unnamed

interface CompletableValue
