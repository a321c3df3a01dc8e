package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder that hands itemView unchanged to RecyclerView.ViewHolder.
 */
public abstract class ViewHolderBase extends RecyclerView.ViewHolder {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
