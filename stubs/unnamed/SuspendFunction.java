// Stands for kotlin.jvm.functions.Function2 as ContextElement's fold takes it.
package unnamed;

public interface SuspendFunction {
    Object invoke(Object first, Object second);
}
