/*
 * Makes a tap on an effects-list row call the effects fragment's onItemClick with the tapped
 * position and the adapter's item at that position.
 */
package unnamed;

/** A row of the effects list: a tap picks its effect. */
public final class AREffectPositionProvider extends ItemPositionProvider {
    public final EffectAdapter adapter;
    public final ItemBinding binding;

    public AREffectPositionProvider(EffectAdapter adapter, ItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.root.setOnClickListener(view -> {
            int position = getBindingAdapterPosition();
            // A position of -1 means the row has no current adapter position, as while it is being
            // removed, so such a tap is ignored.
            if (position != -1) {
                adapter.fragment.onItemClick(position, adapter.getItemAt(position));
            }
        });
    }
}
