// Stands for kotlinx.coroutines' CancellableContinuationImpl (internal) as ValueStateFlow resumes it: the public interface.
package unnamed

typealias CancellableContinuationImpl<T> = kotlinx.coroutines.CancellableContinuation<T>
