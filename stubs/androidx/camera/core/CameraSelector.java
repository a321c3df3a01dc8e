// Stands for CameraX's CameraSelector (androidx.camera:camera-core, not served here): which lens to bind.
package androidx.camera.core;

public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(LENS_FACING_FRONT);
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);

    private final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public Integer getLensFacing() {
        return lensFacing;
    }

    public static final class Builder {
        private int lensFacing = -1;

        public Builder requireLensFacing(int lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public CameraSelector build() {
            // Building with no lens facing throws here; CameraX builds an unfiltered selector
            // whose getLensFacing gives null.
            if (lensFacing == -1) {
                throw new IllegalArgumentException("The specified lens facing is invalid.");
            }
            return new CameraSelector(lensFacing);
        }
    }
}
