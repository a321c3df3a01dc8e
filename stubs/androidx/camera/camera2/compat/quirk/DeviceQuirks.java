package androidx.camera.camera2.compat.quirk;

/** Stand-in for CameraX's device quirks (not served): the quirk of a class when this device has it, else null. */
public final class DeviceQuirks {
    private DeviceQuirks() {
    }

    public static Object get(Class<?> quirkClass) {
        if (quirkClass == ImageCapturePixelHDRPlusQuirk.class && ImageCapturePixelHDRPlusQuirk.load()) {
            return new ImageCapturePixelHDRPlusQuirk();
        }
        return null;
    }
}
