package unnamed;

import java.util.List;

public final class CameraStreamConfig {
    public final List outputs;

    public CameraStreamConfig(List outputs) {
        this.outputs = outputs;
        // Every output must share the first output's format.
        StreamOutput first = (StreamOutput)CollectionUtils.first(outputs);
        for(Object output: ((Iterable)outputs)) {
            if(((StreamOutput)output).format != first.format) {
                CoroutineErrors.throwError("All outputs must have the same format!");
                throw null;
            }
        }
    }

    @Override
    public final String toString() {
        // imageSourceConfig is always printed as null.
        return "CameraStream.Config(outputs=" + this.outputs + ", imageSourceConfig=null)";
    }
}
