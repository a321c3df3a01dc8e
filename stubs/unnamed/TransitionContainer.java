// Stands for a fragment library internal (not served under this name): the container view a fragment operation animates in.
package unnamed;

import android.view.ViewGroup;

public class TransitionContainer {
    public final ViewGroup container;

    public TransitionContainer(ViewGroup container) {
        this.container = container;
    }
}
