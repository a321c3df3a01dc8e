// Stands for a CameraX camera-pipe internal (CallbackDispatcher case 28): the running session jobs,
// guarded by lock; a job leaves when it completes.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class SessionRegistry {
    public final Object lock = new Object();
    public final Set activeJobs = new HashSet();
}
