// Stands for a CameraX camera-pipe internal (CallbackDispatcher case 23): the pending activations,
// guarded by lock, each completed when its batch is done.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ActivationQueue {
    public final Object lock = new Object();
    public final List activations = new ArrayList();
}
