// Stands for a Kotlin function of two arguments: ContextElement's fold operation (Function2), or a suspend function of one
// argument called with its continuation (the ads copies).
package unnamed;

public interface SuspendFunction {
    Object invoke(Object first, Object second);
}
