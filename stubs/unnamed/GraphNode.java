// Stands for kotlinx.serialization's KSerializer as unnamed/SingleDependencyProvider names its child
// (kotlinx-serialization-core's own is a Kotlin interface the copies do not extend): see NodeElement.
package unnamed;

public interface GraphNode extends NodeElement {
}
