package unnamed;

import android.util.Range;

/**
 * Stand-in for CameraX camera-pipe's capture spec (not served): a template type (-1: none asked)
 * and a frame-rate range.
 */
public class CaptureSpec {
    public final int templateType;
    public final Range<Integer> fps;

    public CaptureSpec(int templateType, Range<Integer> fps) {
        this.templateType = templateType;
        this.fps = fps;
    }

    public Range<Integer> fpsRange() {
        return fps;
    }
}
