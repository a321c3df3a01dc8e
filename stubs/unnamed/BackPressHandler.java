// Stands for kotlin.jvm.functions.Function1 as library copies name it (BackPressHandler): a one-argument function.
package unnamed;

public interface BackPressHandler {
    Object invoke(Object value);
}
