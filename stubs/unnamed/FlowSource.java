// Stands for a Firebase internal (not served): a source of a flow over a connection, with its scope and connection manager.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class FlowSource {
    public CoroutineScope coroutineScope;
    public ConnectionManager connectionManager;

    public abstract void stop();
}
