/*
 * Exposes a StoredOptions instance through the capture, output and threading config interfaces,
 * and getConfig returns it unchanged. CAPTURE_TYPES_OPTION declares a List-typed option keyed
 * camerax.core.streamSharing.captureTypes.
 */
package unnamed;

import java.util.List;

public final class StreamSharingConfig implements CaptureConfig, OutputConfig, ThreadingConfig {
    public final StoredOptions config;
    public static final ConfigOption CAPTURE_TYPES_OPTION;

    public StreamSharingConfig(StoredOptions config) {
        this.config = config;
    }

    @Override
    public final OptionSet getConfig() {
        return this.config;
    }

    static {
        CAPTURE_TYPES_OPTION = new ConfigOption("camerax.core.streamSharing.captureTypes", List.class, null);
    }
}
