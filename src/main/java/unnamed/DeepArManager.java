package unnamed;

import ai.deepar.ar.DeepAR;

/** The call screen's AR renderer while it runs. */
public final class DeepArManager {
    public DeepAR deepAR;
    public boolean running;

    public DeepArManager(DeepAR deepAR) {
        this.deepAR = deepAR;
    }
}
