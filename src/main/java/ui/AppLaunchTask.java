package ui;

import android.view.View;

import com.recommended.videocall.R;

import sk.talberel.videocall.activities.MyVideoAppsActivity;

/**
 * Delayed steps of opening a video app: 1 launches the selected app, 2 hides the "opening" overlay
 * again so the list shows when the user comes back.
 */
public final class AppLaunchTask implements Runnable {
    public final MyVideoAppsActivity activity;
    public final int type;

    public AppLaunchTask(MyVideoAppsActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 1:
                MyVideoAppsActivity.launchApp(activity);
                return;
            default:
                activity.findViewById(R.id.opening_app_layout).setVisibility(View.GONE);
                activity.appBarLayout.setVisibility(View.VISIBLE);
        }
    }
}
