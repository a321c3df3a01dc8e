// Stands for a navigation internal of the newer Navigation library (its Kotlin lambdas, CallbackDispatcher
// cases 13 and 14); the served Navigation 2.3.5 has no such classes. The navigation state: the graph, the current destination and new back stack entries.
package unnamed;

import android.os.Bundle;

public abstract class NavStateHolder {
    public abstract NavNodeGroup graph();

    public abstract NavNode currentNode();

    public NavEntry createEntry(NavNode node, Bundle arguments) {
        return new NavEntry(node, arguments);
    }
}
