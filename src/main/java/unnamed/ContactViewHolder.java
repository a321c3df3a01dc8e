package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One contact row. A tap on the row or on one of its buttons goes to the adapter's listener with
 * the id of the tapped view and the row's contact.
 */
public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final ContactAdapter adapter;
    public final FeedbackBinding binding;

    public ContactViewHolder(ContactAdapter adapter, FeedbackBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        View.OnClickListener click = v -> {
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                adapter.listener.onItemEvent(v.getId(), adapter.getCurrentList().get(position));
            }
        };
        binding.root.setOnClickListener(click);
        binding.firstView.setOnClickListener(click);
        binding.secondView.setOnClickListener(click);
        binding.thirdView.setOnClickListener(click);
    }
}
