package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/** Item comparisons of the app's lists. */
public final class DiffCallbacks {
    /** Calls of the call history, the same by id. */
    public static final DiffUtil.ItemCallback<CallEvent> callEntry = new DiffUtil.ItemCallback<CallEvent>() {
        @Override
        public boolean areItemsTheSame(CallEvent oldItem, CallEvent newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(CallEvent oldItem, CallEvent newItem) {
            return oldItem.equals(newItem);
        }
    };

    private DiffCallbacks() {
    }
}
