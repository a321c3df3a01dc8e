package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row's holder (EffectViewHolder). (Written for ClickDispatcher; the list's area owns it.)
 */
public final class EffectViewHolder extends RecyclerView.ViewHolder {
    public EffectViewHolder(View itemView) {
        super(itemView);
    }
}
