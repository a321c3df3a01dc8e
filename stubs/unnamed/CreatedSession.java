// Stands for CameraX's created session (a library internal ConstrainedSessionFactory returns (CameraX is not served)):
// its type and its outputs.
package unnamed;

import java.util.Map;

public final class CreatedSession extends SessionOutcome {
    public final int type;
    public final Map outputs;

    public CreatedSession(int type, Map outputs) {
        this.type = type;
        this.outputs = outputs;
    }
}
