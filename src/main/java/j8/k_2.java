package j8;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.r_2;

import sk.talberel.videocall.activities.MoreAppsActivity;

/**
 * The app's own tab listener (case 1: the more-apps pager). A page picked by the user or by the
 * timer stays for the full 3 s before the next advance.
 */
public final class k_2 implements TabLayout.OnTabSelectedListener {
    public final Object target;
    public final int type;

    public k_2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (type) {
            case 1:
                MoreAppsActivity activity = (MoreAppsActivity) target;
                if (activity.handler != null && activity.adapter.getCount() > 1) {
                    activity.handler.removeCallbacksAndMessages(null);
                    activity.handler.postDelayed(new r_2(activity, 10), 3000);
                }
                return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
