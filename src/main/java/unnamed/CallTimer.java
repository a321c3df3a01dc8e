package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Locale;

/** Shows the call's running time as its title each second and ends the call at the limit (0: none). */
public final class CallTimer implements Runnable {
    public final CallSession session;
    public final long limit;
    private final Handler handler = new Handler(Looper.getMainLooper());
    // measured on a monotonic clock: setting the phone's time does not change a call's length
    private long started;

    public CallTimer(CallSession session, long limit) {
        this.session = session;
        this.limit = limit;
    }

    public final void start() {
        started = SystemClock.elapsedRealtime();
        handler.post(this);
    }

    public final void cancel() {
        handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        long elapsed = SystemClock.elapsedRealtime() - started;
        if (limit > 0 && elapsed >= limit) {
            session.endCall();
            return;
        }
        long seconds = elapsed / 1000;
        session.titleData.setValue(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
        handler.postDelayed(this, 1000L);
    }
}
