// Stands for AndroidX's CursorAdapter as its data-set observer updates it (mDataValid is protected there).
package unnamed;

import android.widget.BaseAdapter;

public abstract class DataAdapter extends BaseAdapter {
    public boolean dataValid;
}
