/*
 * Wraps an IBinder, passing the binder, string and int unchanged to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends BaseBinderProxy {
    public RemoteServiceProxy(IBinder binder, String s, int n) {
        super(binder, s, n);
    }
}
