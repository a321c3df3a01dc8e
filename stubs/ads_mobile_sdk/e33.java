package ads_mobile_sdk;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Stand-in for a mobile ads SDK holder whose held entry {@code h} is read under the mutex
 * {@code e} and then told to go ({@code X}).
 */
public class e33 {
    public final Mutex e = MutexKt.Mutex(false);
    public Held h;

    public interface Held {
        void X();
    }
}
