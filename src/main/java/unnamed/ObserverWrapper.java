/*
 * Turns a one-argument function into a LiveData Observer that forwards every changed value to it
 * unchanged.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each LiveData value to a function. */
public final class ObserverWrapper implements Observer {
    public final int kind;
    public final Function1 function;

    public ObserverWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // Whatever the function returns is ignored here.
        function.invoke(value);
    }
}
