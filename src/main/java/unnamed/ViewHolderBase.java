package unnamed;

import android.view.View;

/**
 * Abstract holder that hands itemView unchanged to ItemPositionProvider.
 */
public abstract class ViewHolderBase extends ItemPositionProvider {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
