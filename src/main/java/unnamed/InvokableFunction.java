package unnamed;

import kotlin.jvm.functions.Function0;

/** A merged lambda with no arguments (Kotlin's Function0). */
public interface InvokableFunction extends Function0<Object> {
    @Override
    Object invoke();
}
