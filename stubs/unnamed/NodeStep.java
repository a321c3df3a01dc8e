// Stands for a navigation internal of the newer Navigation library (its Kotlin lambdas, CallbackDispatcher
// cases 13 and 14); the served Navigation 2.3.5 has no such classes. A step of a destination sequence, chosen by kind: kind 23 goes to the parent graph.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeStep implements Function1 {
    public final int kind;

    public NodeStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        return ((NavNode) node).parent;
    }
}
