// Stands for CameraX's main-thread executor (a library internal ConfigHolder uses, CameraX is not served).
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Scopes {
    private Scopes() {
    }

    public static Executor mainScope() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
