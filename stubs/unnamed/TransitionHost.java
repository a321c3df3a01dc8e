// Stands for AndroidX TransitionManager's private MultiListener: the scene root a transition runs in.
package unnamed;

import android.view.ViewGroup;

public class TransitionHost {
    public ViewGroup sceneRoot;
}
