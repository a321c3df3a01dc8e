package com.applovin.mediation.nativeAds;

import android.view.View;

import sk.talberel.videocall.activities.MoreAppsActivity;

/**
 * The app's own merged click listener (the decompiler placed it in this package). Case 8: the
 * more-apps close button leaves the screen.
 */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int type;

    public a_2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 8:
                ((MoreAppsActivity) target).finish();
                return;
        }
    }
}
