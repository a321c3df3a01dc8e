// Stands for a Glide internal (package-private or not served as such): the request-manager tree node of a fragment manager (RequestManagerRetriever).
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class ChildManagerNode {
    public final ManagerRegistry registry;
    public final FragmentManager fragmentManager;

    public ChildManagerNode(ManagerRegistry registry, FragmentManager fragmentManager) {
        this.registry = registry;
        this.fragmentManager = fragmentManager;
    }
}
