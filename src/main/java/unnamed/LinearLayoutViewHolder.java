/*
 * View holder for a LinearLayout item binding that keeps its drawer owner, the binding and the
 * root view's context.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutViewHolder extends ViewHolderBase {
    public final DrawerHolder owner;
    public final ItemBinding binding;
    public final Context context;

    public LinearLayoutViewHolder(DrawerHolder owner, ItemBinding binding) {
        super((LinearLayout) binding.root);
        this.owner = owner;
        this.binding = binding;
        View root = (LinearLayout) binding.root;
        // The context comes from the binding's root LinearLayout, the same view handed to the base
        // constructor.
        this.context = root.getContext();
    }
}
