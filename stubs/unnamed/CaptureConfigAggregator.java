package unnamed;

import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in for CameraX camera-pipe's aggregate of use-case capture configs (not served): the
 * combined spec is built lazily; {@code apply} takes a transient 3A option.
 */
public class CaptureConfigAggregator {
    public final Lazy builder;
    public final Lazy summary;
    public SkipOneTransientMacroManager option;

    public CaptureConfigAggregator(Collection configs, boolean includeAll) {
        builder = LazyKt.lazy(() -> {
            CaptureSummaryBuilder combined = new CaptureSummaryBuilder();
            for (Object config : configs) {
                combined.add(config instanceof UseCaseConfig ? ((UseCaseConfig) config).captureConfig : null);
            }
            return combined;
        });
        summary = LazyKt.lazy(() -> ((CaptureSummaryBuilder) builder.getValue()).build());
    }

    public void apply(SkipOneTransientMacroManager option) {
        this.option = option;
    }
}
