// Stands for protobuf-javalite's runtime version (a library internal DelegatingHandler reads): the Android
// SDK level the code runs on.
package unnamed;

import android.os.Build;

public final class RuntimeVersion {
    public static final int code = Build.VERSION.SDK_INT;

    private RuntimeVersion() {
    }
}
