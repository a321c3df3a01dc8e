// Stands for a navigation internal of the newer Navigation library (its Kotlin lambdas, CallbackDispatcher
// cases 13 and 14); the served Navigation 2.3.5 has no such classes. The options of a navigation being built.
package unnamed;

public class NavOptionsSpec {
    public final NavAnimSpec anim = new NavAnimSpec();
    public int popUpToId = -1;
    public boolean popUpToInclusive;
}
