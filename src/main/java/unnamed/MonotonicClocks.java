package unnamed;

import android.os.SystemClock;

/** Picks clock variant 0 when elapsedRealtimeNanos is available, otherwise variant 1. */
public abstract class MonotonicClocks {

  public static final ElapsedClock CLOCK;

  static {
    ElapsedClock clock;
    try {
      SystemClock.elapsedRealtimeNanos();
      clock = new ElapsedClock(0);
    } catch (Throwable t) {
      SystemClock.elapsedRealtime();
      clock = new ElapsedClock(1);
    }
    CLOCK = clock;
  }
}
