/*
 * Final proxy type passing binder, string and int straight to its base.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BaseBinderProxy {

    public BinderSession(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

}
