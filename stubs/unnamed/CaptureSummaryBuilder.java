package unnamed;

import android.util.Range;

/**
 * Stand-in for CameraX camera-pipe's capture spec combiner (not served): the first template asked
 * wins and the frame-rate ranges combine to their widest upper bound.
 */
public class CaptureSummaryBuilder {
    private int templateType = -1;
    private Range<Integer> fps = new Range<>(0, 0);
    private boolean valid = true;

    public void add(CaptureSpec spec) {
        if (spec == null) {
            valid = false;
            return;
        }
        if (templateType == -1) {
            templateType = spec.templateType;
        }
        if (spec.fps != null && spec.fps.getUpper() > fps.getUpper()) {
            fps = new Range<>(Math.min(fps.getLower(), spec.fps.getLower()), spec.fps.getUpper());
        }
    }

    public boolean isValid() {
        return valid;
    }

    public CaptureSummary build() {
        return new CaptureSummary(new CaptureSpec(templateType, fps));
    }
}
