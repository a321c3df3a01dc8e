package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

/** Item comparison of the app's lists; kind 2 is the contact list (contacts by id, ads by identity). */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof CallInfo && newItem instanceof CallInfo) {
            return ((CallInfo) oldItem).id == ((CallInfo) newItem).id;
        }
        return oldItem == newItem;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof NativeAd) {
            return oldItem == newItem;
        }
        return oldItem.equals(newItem);
    }
}
