package androidx.camera.camera2.compat.quirk;

/** Stand-in for CameraX's quirk (not served): devices that throw reading CONTROL_ZOOM_RATIO_RANGE. None known here. */
public final class ControlZoomRatioRangeAssertionErrorQuirk {
}
