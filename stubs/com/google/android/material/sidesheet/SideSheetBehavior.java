// Stand-in for Material's SideSheetBehavior (not in the Material version aapt 10 links): h is the drag state, w sets the settled state (a library internal SwitchRunnable names; not served).
package com.google.android.material.sidesheet;

import unnamed.DragHelper;

public class SideSheetBehavior {
    public DragHelper i;
    public int h;
    public int state;

    public void w(int targetState) {
        state = targetState;
    }
}
