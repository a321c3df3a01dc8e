// Stand-in for a holder of a view to detach (a library internal SwitchRunnable2 names; not served).
package unnamed;

import android.view.View;

public class ViewHolder {
    public View view;
}
