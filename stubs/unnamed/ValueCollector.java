// Stands for kotlinx.coroutines' FlowCollector as FlowCollectContinuation names it (a saved field).
package unnamed;

public interface ValueCollector {
}
