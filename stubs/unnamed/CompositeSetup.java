package unnamed;

import java.util.List;

/** Stand-in for CameraX camera-pipe's device setup over several sources (not served). */
public class CompositeSetup {
    public final List setups;

    public CompositeSetup(List setups) {
        this.setups = setups;
    }
}
