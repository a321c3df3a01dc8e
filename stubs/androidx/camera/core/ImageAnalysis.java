// Stands for CameraX's ImageAnalysis use case: frames go to the analyzer on its executor. With no camera
// device here, frames arrive only through deliver().
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;
    public static final int OUTPUT_IMAGE_FORMAT_YUV_420_888 = 1;
    public static final int OUTPUT_IMAGE_FORMAT_RGBA_8888 = 2;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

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

    public int getBackpressureStrategy() {
        return backpressureStrategy;
    }

    public int getOutputImageFormat() {
        return outputImageFormat;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        executor = null;
        analyzer = null;
    }

    /** A frame from the (absent) camera: runs the analyzer on its executor while bound. */
    public void deliver(ImageProxy image) {
        Analyzer current = analyzer;
        if (current == null || camera == null) {
            image.close();
            return;
        }
        executor.execute(() -> current.analyze(image));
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
