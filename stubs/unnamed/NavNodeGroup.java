// Stands for a navigation internal of the newer Navigation library (its Kotlin lambdas, CallbackDispatcher
// cases 13 and 14); the served Navigation 2.3.5 has no such classes. A graph of destinations and its start destination.
package unnamed;

public class NavNodeGroup extends NavNode {
    public static final int GROUP_KIND = 0;

    public NavNode startNode;
}
