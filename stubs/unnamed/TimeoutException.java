// Stands for kotlinx.coroutines' TimeoutCancellationException as CompatUtils raises it: it names the timed-out coroutine.
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutException extends CancellationException {
    public final transient Object coroutine;

    public TimeoutException(String message, Object coroutine) {
        super(message);
        this.coroutine = coroutine;
    }
}
