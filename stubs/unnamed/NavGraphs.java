// Stands for a navigation internal of the newer Navigation library (its Kotlin lambdas, CallbackDispatcher
// cases 13 and 14); the served Navigation 2.3.5 has no such classes. Finds the start of a graph: the start destination, followed into nested graphs.
package unnamed;

public final class NavGraphs {
    private NavGraphs() {
    }

    public static NavEntry resolveStart(NavNodeGroup graph) {
        NavNode node = graph.startNode;
        while (node instanceof NavNodeGroup) {
            node = ((NavNodeGroup) node).startNode;
        }
        return new NavEntry(node, null);
    }
}
