// Stands for a Glide internal (package-private or not served as such): drops a lifecycle's request manager from the registry (RequestManagerRetriever).
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class RemovalListener {
    public final ManagerRegistry registry;
    public final Lifecycle lifecycle;

    public RemovalListener(ManagerRegistry registry, Lifecycle lifecycle) {
        this.registry = registry;
        this.lifecycle = lifecycle;
    }
}
