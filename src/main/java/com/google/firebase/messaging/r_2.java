package com.google.firebase.messaging;

import sk.talberel.videocall.activities.MoreAppsActivity;

/**
 * The app's own merged runnable (the decompiler placed it in this package). Case 10: the
 * more-apps pager moves to the next page, after the last back to the first, and runs again in 3 s.
 */
public final class r_2 implements Runnable {
    public final Object target;
    public final int type;

    public r_2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 10:
                MoreAppsActivity activity = (MoreAppsActivity) target;
                int count = activity.adapter.getCount();
                activity.viewPager.setCurrentItem((activity.viewPager.getCurrentItem() + 1) % count);
                activity.handler.removeCallbacksAndMessages(null);
                activity.handler.postDelayed(this, 3000);
                return;
        }
    }
}
