/*
 * Camera state that wraps the last camera error, with value equality over that error and a
 * readable toString.
 */
package unnamed;

public final class CameraErrorState implements CameraState {
    public final CameraError error;

    public CameraErrorState(CameraError cameraError) {
        this.error = cameraError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraErrorState)) {
            return false;
        }
        return IntrinsicsUtil.areEqual(this.error, ((CameraErrorState) obj).error);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the error's code alone and is 0 for a null error.
        CameraError cameraError = this.error;
        if (cameraError == null) {
            return 0;
        }
        return Integer.hashCode(cameraError.code);
    }

    @Override
    public final String toString() {
        return "Error(lastCameraError=" + this.error + ")";
    }
}
