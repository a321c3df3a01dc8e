/*
 * When a transition ends, removes it from the list stored for the host's scene root and
 * unregisters this listener, so it runs at most once per transition.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.Transition;

import java.util.ArrayList;

public final class TransitionEndListener extends TransitionListener {
    public final TransitionHost host;
    public final SmallArrayMap transitionsByParent;

    public TransitionEndListener(TransitionHost transitionHost, SmallArrayMap transitionsByParent) {
        this.host = transitionHost;
        this.transitionsByParent = transitionsByParent;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        ViewGroup viewGroup = this.host.sceneRoot;
        ArrayList arrayList = (ArrayList) this.transitionsByParent.get(viewGroup);
        // If transitionsByParent has no list for the scene root, get returns null and this line
        // throws NullPointerException.
        arrayList.remove(transition);
        transition.removeListener(this);
    }
}
