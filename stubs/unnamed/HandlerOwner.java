// Stands for a library internal (CallbackDispatcher case 11): a dispatcher on an Android Handler
// whose delayed task is removed once the waiting coroutine completes.
package unnamed;

import android.os.Handler;

public abstract class HandlerOwner {
    public Handler handler;
}
