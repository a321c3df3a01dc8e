package ads_mobile_sdk;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Stand-in for a mobile ads SDK cache refreshed under the mutex {@code h}: {@code g} computes the
 * value kept in {@code j}, {@code k} is the pending one it replaces.
 */
public class ou {
    public final Mutex h = MutexKt.Mutex(false);
    public Object j;
    public Object k;

    public Object g() {
        return k;
    }
}
