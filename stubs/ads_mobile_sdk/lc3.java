package ads_mobile_sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the mobile ads SDK's task owner: the completion sources of its pending tasks
 * ({@code e}), guarded by the lock {@code f}.
 */
public final class lc3 {
    public final List e = new ArrayList();
    public final Object f = new Object();
}
