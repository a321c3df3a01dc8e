// Stands for a navigation internal of the newer Navigation library (its Kotlin lambdas, CallbackDispatcher
// cases 13 and 14); the served Navigation 2.3.5 has no such classes. A back stack entry: its destination and arguments.
package unnamed;

import android.os.Bundle;

public class NavEntry {
    public final NavNode node;
    private final Bundle arguments;

    public NavEntry(NavNode node, Bundle arguments) {
        this.node = node;
        this.arguments = arguments;
    }

    public Bundle arguments() {
        return arguments;
    }
}
