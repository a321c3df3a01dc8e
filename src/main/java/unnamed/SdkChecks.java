/*
 * Caches at class load whether the device runs API level 28 or newer.
 */
package unnamed;

import android.os.Build;

public abstract class SdkChecks {

    public static final boolean SDK_AT_LEAST_P =
            Build.VERSION.SDK_INT >= 28;

}
