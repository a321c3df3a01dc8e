/*
 * RecyclerView holder for one effects-list row; it keeps only the row view it is given.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An effects list row's holder.
 */
public final class EffectViewHolder extends RecyclerView.ViewHolder {
    public EffectViewHolder(View itemView) {
        super(itemView);
    }
}
