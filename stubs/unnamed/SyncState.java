// Stand-in for Firebase Crashlytics' keys sync state (a library internal SwitchRunnable2 names; not served).
package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class SyncState {
    public final AtomicReference<Object> pendingRef = new AtomicReference<>();
    public final AtomicMarkableReference<CacheEntry> entryRef = new AtomicMarkableReference<>(new CacheEntry(), false);
    public Dispatch dispatch;
    public boolean flag;
}
