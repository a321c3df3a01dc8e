package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import sk.talberel.videocall.ui.fragments.VideoCallFragment;

/**
 * Waits on a fragment's lifecycle for a step that needs the fragment resumed. Kind 2: once the
 * video call tab is resumed, it stops observing and shows or hides the effects button
 * (SwitchRunnable2 case 9).
 */
public final class FragmentRunnable implements DefaultLifecycleObserver {
    public final Object fragment;
    public final int kind;

    public FragmentRunnable(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        new SwitchRunnable2((VideoCallFragment) fragment, 9).run();
    }
}
