package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

// Holds a single node; every other operation is unsupported.
public final class SingleDependencyProvider implements NodeGroup {
  public final GraphNode dependency;

  public SingleDependencyProvider(GraphNode dependency) {
    this.dependency = dependency;
  }

  @Override
  public void write(Encoder encoder, Object args) {
    throw new IllegalStateException("unsupported");
  }

  @Override
  public Object read(Decoder decoder) {
    throw new IllegalStateException("unsupported");
  }

  @Override
  public GraphNode[] getNodes() {
    return new GraphNode[] {dependency};
  }

  @Override
  public AnnotatedType createSchema() {
    throw new IllegalStateException("unsupported");
  }
}
