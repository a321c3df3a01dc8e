// Stand-in for an internal of the consent SDK (the user-messaging platform, not served here), as
// MainActivityStarter case 0 calls it. No consent service can be reached, so no form is ever pending.
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

/** The times the consent form was asked for. */
public final class RequestLog {
    public final AtomicReference<Queue> timestamps = new AtomicReference<>(new ConcurrentLinkedQueue());
}
