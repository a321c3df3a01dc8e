// Stands for a navigation internal of the newer Navigation library (its Kotlin lambdas, CallbackDispatcher
// cases 13 and 14); the served Navigation 2.3.5 has no such classes. A navigator: navigates to a destination and keeps its state.
package unnamed;

import android.os.Bundle;

public abstract class NodeNavigator {
    public abstract NavNode navigate(NavNode node, Bundle arguments, NavigationOptions options);

    public abstract NavStateHolder state();
}
