// Stands for CameraX's lazy initializers (a library internal MimeMatchedVideoCapabilities makes one,
// kind 9 (CameraX is not served)): kind 9 the capabilities of the holder's codec from the encoder profiles.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CapturingFunction implements Function0 {
    public final int kind;
    public final EncoderProfilesSource source;
    public final MimeMatchedVideoCapabilities owner;

    public CapturingFunction(int kind, EncoderProfilesSource source, MimeMatchedVideoCapabilities owner) {
        this.kind = kind;
        this.source = source;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return source.getCapabilities(owner.mimeType, owner.cameraInfo);
    }
}
