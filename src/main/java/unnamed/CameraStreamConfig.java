/*
 * Holds the outputs of a camera stream, and its constructor requires that all of them share one
 * format.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CameraStreamConfig {
    public final List outputs;

    public CameraStreamConfig(List outputs) {
        this.outputs = outputs;
        // CollectionsKt.first throws on an empty list, so at least one output is required; its
        // format is the reference for the rest.
        StreamOutput first = (StreamOutput)CollectionsKt.first(outputs);
        for(Object output: ((Iterable)outputs)) {
            if(((StreamOutput)output).format != first.format) {
                throw new IllegalArgumentException("All outputs must have the same format!");
            }
        }
    }

    @Override
    public final String toString() {
        return "CameraStream.Config(outputs=" + this.outputs + ", imageSourceConfig=null)";
    }
}
