// Stands for CameraX's ImageAnalysis use case: frames would go to the analyzer on its executor; with no
// camera device here, none arrive.
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int OUTPUT_IMAGE_FORMAT_YUV_420_888 = 1;
    public static final int OUTPUT_IMAGE_FORMAT_RGBA_8888 = 2;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    /**
     * The built settings are stored and never read here; CameraX shapes the analyzer's frames with
     * them.
     */
    private final int backpressureStrategy;
    private final int outputImageFormat;
    private final Size targetResolution;
    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis(Builder builder) {
        backpressureStrategy = builder.backpressureStrategy;
        outputImageFormat = builder.outputImageFormat;
        targetResolution = builder.targetResolution;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public static final class Builder {
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;
        private int outputImageFormat = OUTPUT_IMAGE_FORMAT_YUV_420_888;
        private Size targetResolution;

        public Builder setBackpressureStrategy(int strategy) {
            backpressureStrategy = strategy;
            return this;
        }

        public Builder setOutputImageFormat(int format) {
            outputImageFormat = format;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            targetResolution = resolution;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(this);
        }
    }
}
