package unnamed;

import android.os.Handler;

import java.util.concurrent.RejectedExecutionException;

public abstract class HandlerUtils {

    /** A post refused by a quitting looper: the task is rejected. */
    public static void onPostFailed(Handler handler) {
        throw new RejectedExecutionException(handler + " is shutting down");
    }
}
