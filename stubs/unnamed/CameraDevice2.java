// Stands for CameraX's internal camera (a library internal VirtualCameraImpl implements and wraps (CameraX is not served; minified name as VirtualCameraImpl calls it)):
// its state (b), use-case events (c attached, e detached, h updated, i reset), adding (m) and
// removing (n) use cases, whether it has a transform (p), its info (f) and control (r), release.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;

public interface CameraDevice2 {
    b03 b();

    void c(CameraEvent event);

    void m(Collection collection);

    void n(ArrayList arrayList);

    boolean p();

    void e(CameraEvent event);

    v20 f();

    void h(CameraEvent event);

    void i(CameraEvent event);

    e40 r();

    ListenableFuture release();
}
