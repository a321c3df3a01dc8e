// Stands for kotlinx.coroutines' AbstractSharedFlow (internal) as SeekPending's slot methods take it.
package unnamed;

public interface OperationContext {
}
