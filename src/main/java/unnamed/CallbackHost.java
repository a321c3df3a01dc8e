package unnamed;

import android.os.Handler;

import java.util.Map;

/**
 * Delivers callback results on its handler's thread to the targets registered by key.
 */
public final class CallbackHost {
    public final Handler handler;
    public final Map connections;

    public CallbackHost(Handler handler, Map connections) {
        this.handler = handler;
        this.connections = connections;
    }
}
