/*
 * Binder proxy that passes its binder, string and int to BaseBinderProxy, typed as
 * ServiceInterface.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends BaseBinderProxy implements ServiceInterface {
    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
