package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import sk.talberel.videocall.ui.fragments.scheduledCall.ScheduledCallContactsFragment;
import sk.talberel.videocall.ui.fragments.scheduledCall.ScheduledCallsFragment;

/**
 * Runs once a scheduled-calls screen's new list is applied: kind 20 the contacts to pick
 * (CallbackDispatcher case 20), kind 22 the scheduled calls (case 22). The first row is brought into view.
 */
public final class FragmentTask implements Runnable {
    public final Object fragment;
    public final int kind;

    public FragmentTask(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 20) {
            ((RecyclerView) ((ScheduledCallContactsFragment) fragment).binding.recyclerView).scrollToPosition(0);
        } else {
            ((ScheduledCallsFragment) fragment).binding.recyclerView.scrollToPosition(0);
        }
    }
}
