package unnamed;

import sk.talberel.videocall.ui.fragments.ChatDetailFragment;
import sk.talberel.videocall.ui.fragments.ChatsFragment;

/**
 * Runs once a chat screen's new list is applied (CallbackDispatcher cases 2 and 3): kind 10 the
 * chat's messages, kind 11 the chats. Both lists put the newest row first, which is brought into view.
 */
public final class DispatchRunnable implements Runnable {
    public final Object fragment;
    public final int kind;

    public DispatchRunnable(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 10) {
            ((ChatDetailFragment) fragment).binding.recyclerView.scrollToPosition(0);
        } else {
            ((ChatsFragment) fragment).binding.recyclerView.scrollToPosition(0);
        }
    }
}
