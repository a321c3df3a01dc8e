/*
 * Click handler for a guide fragment, with the action fixed at construction. Action 0 opens the
 * subscription screen through the hosting activity's result launcher, and any other action shows
 * an ad through the activity's ad component. Either way, the fragment's onActionDone is called
 * afterwards.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import sk.talberel.videocall.activities.GuideActivity;
import sk.talberel.videocall.activities.SubscriptionActivity;

public final class GuideButtonClickListener implements View.OnClickListener {
    public final int action;
    public final GuideFragment owner;

    public GuideButtonClickListener(GuideFragment fragment, int i) {
        action = i;
        owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // If the fragment is detached or hosted by another activity type, nothing is
                // launched, but onActionDone below still runs.
                if (owner.getActivity() instanceof GuideActivity) {
                    FragmentActivity activity = owner.getActivity();
                    GuideActivity guideActivity = (GuideActivity) activity;
                    guideActivity.subscriptionLauncher.launch(new Intent(guideActivity, (Class<?>) SubscriptionActivity.class), null);
                    break;
                }
                break;
            default:
                if (owner.getActivity() instanceof GuideActivity) {
                    FragmentActivity activity2 = owner.getActivity();
                    GuideActivity guideActivity2 = (GuideActivity) activity2;
                    AdsComponent adsComponent = guideActivity2.adComponent;
                    ShowAdCallback listener = new ShowAdCallback(guideActivity2, 17);
                    AdManager adManager = adsComponent.adManager;
                    // getClass acts as a null check, so a missing ad manager throws here before
                    // the static show call.
                    adManager.getClass();
                    AdManager.show(guideActivity2, listener);
                    break;
                }
                break;
        }
        // This runs after every click, whether or not a screen or ad was actually opened.
        owner.onActionDone();
    }
}
