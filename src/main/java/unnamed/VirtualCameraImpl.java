/*
 * Wraps a CameraDevice2 and its CameraDelegate. b goes to the wrapped camera. f and r return z5
 * and zt4 wrappers built once from the camera's own f and r results. The event calls c, e, h and i
 * each call HashUtil.g() and then pass the event to the delegate. m, n and release throw, p
 * reports false, and the config argument goes unused.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;

public final class VirtualCameraImpl implements CameraDevice2 {
  public final CameraDevice2 camera;
  public final zt4 cameraControl;
  public final z5 cameraInfo;
  public final CameraDelegate delegate;

  public VirtualCameraImpl(CameraDevice2 camera, CameraDelegate delegate,
      um3 config) {
    this.camera = camera;
    this.delegate = delegate;
    // Built once here, so f and r return the same wrapper objects on every call.
    this.cameraInfo = new z5(camera.f());
    this.cameraControl = new zt4(camera.r());
  }

  @Override
  public final b03 b() {
    return camera.b();
  }

  @Override
  public final void c(CameraEvent event) {
    // HashUtil.g() runs before the delegate sees the event, and the same order holds in e, h and
    // i.
    HashUtil.g();
    delegate.c(event);
  }

  @Override
  public final void m(Collection collection) {
    // Callers must not route m, n or release through this class, because each one throws
    // UnsupportedOperationException.
    throw new UnsupportedOperationException(
        "Operation not supported by VirtualCamera.");
  }

  @Override
    public final void n(ArrayList arrayList) {
        throw new UnsupportedOperationException(
                "Operation not supported by VirtualCamera.");
    }

  @Override
  public final boolean p() {
    return false;
  }

  @Override
  public final void e(CameraEvent event) {
    HashUtil.g();
    delegate.e(event);
  }

  @Override
  public final v20 f() {
    return this.cameraInfo;
  }

  @Override
  public final void h(CameraEvent event) {
    HashUtil.g();
    delegate.h(event);
  }

  @Override
  public final void i(CameraEvent event) {
    HashUtil.g();
    delegate.i(event);
  }

  @Override
  public final e40 r() {
    return cameraControl;
  }

  @Override
  public final ListenableFuture release() {
    throw new UnsupportedOperationException(
        "Operation not supported by VirtualCamera.");
  }
}
