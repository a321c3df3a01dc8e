package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The queue of AppUtils' snackbars: one current, one next. A shown record is handed to Material's
 * Snackbar machinery (BaseTransientBottomBar.show); dismissing it frees the slot for the next.
 */
public final class SnackbarManager {
    private static SnackbarManager instance;

    public final Object lock = new Object();
    public final Object handler = new Handler(Looper.getMainLooper());
    public Object currentRecord;
    public Object nextRecord;

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public boolean isCurrent(SnackbarManagerCallback callback) {
        SnackbarRecord record = (SnackbarRecord) currentRecord;
        return record != null && record.callback.get() == callback;
    }

    /** An indefinite record (-2) gets no timeout; the others are dismissed after their time. */
    public void scheduleTimeout(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        int duration = record.duration > 0 ? record.duration : record.duration == 0 ? 2750 : 1500;
        ((Handler) handler).removeCallbacksAndMessages(record);
        ((Handler) handler).postAtTime(() -> {
            synchronized (lock) {
                if (currentRecord == record || nextRecord == record) {
                    cancelRecord(record, 2);
                }
            }
        }, record, android.os.SystemClock.uptimeMillis() + duration);
    }

    public boolean cancelRecord(SnackbarRecord record, int event) {
        SnackbarManagerCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        ((Handler) handler).removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void showNextRecord() {
        SnackbarRecord record = (SnackbarRecord) nextRecord;
        if (record == null) {
            return;
        }
        currentRecord = record;
        nextRecord = null;
        SnackbarManagerCallback callback = record.callback.get();
        if (callback != null) {
            callback.show();
            scheduleTimeout(record);
        } else {
            currentRecord = null;
        }
    }

    /** A dismissed snackbar leaves the current slot and the next one is shown. */
    public void onDismissed(SnackbarManagerCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                currentRecord = null;
                showNextRecord();
            }
        }
    }
}
