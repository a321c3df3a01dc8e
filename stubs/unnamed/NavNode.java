// Stands for a navigation internal of the newer Navigation library (its Kotlin lambdas, CallbackDispatcher
// cases 13 and 14); the served Navigation 2.3.5 has no such classes. A destination: its id and parent graph.
package unnamed;

import android.os.Bundle;

public class NavNode {
    public static final int KIND = 0;

    public int id;
    public NavNodeGroup parent;

    /** The arguments given, with this destination's defaults added. */
    public Bundle withArguments(Bundle arguments) {
        return arguments;
    }
}
