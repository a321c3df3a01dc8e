package unnamed;

import java.lang.ref.WeakReference;

/** One snackbar in SnackbarManager's queue: its duration and its callback. */
public final class SnackbarRecord {
    public final WeakReference<SnackbarManagerCallback> callback;
    public int duration;

    public SnackbarRecord(int duration, SnackbarManagerCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
