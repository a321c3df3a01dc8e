// Stand-in for CameraX's quirk (not served): devices whose display size is reported too small.
// None known here.
package androidx.camera.camera2.compat.quirk;

public final class SmallDisplaySizeQuirk {
}
