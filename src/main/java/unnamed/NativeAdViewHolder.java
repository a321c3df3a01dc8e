package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** One native ad row of the contact list. */
public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final GenericViewBinding binding;

    public NativeAdViewHolder(GenericViewBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
