// Stands for CameraX's Quality (androidx.camera:camera-video, not served here): a video quality a
// QualitySelector names.
package androidx.camera.video;

public final class Quality {
    public static final Quality HD = new Quality("HD");

    private final String name;

    private Quality(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
