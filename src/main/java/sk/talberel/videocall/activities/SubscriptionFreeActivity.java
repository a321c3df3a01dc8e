package sk.talberel.videocall.activities;

import android.os.Bundle;
import android.view.View;

import com.recommended.videocall.R;

import unnamed.AdCallback;
import unnamed.AdManager;
import unnamed.AppAds;
import unnamed.BaseActivity;
import unnamed.ClickDispatcher;
import unnamed.FullScreenCallback;

/**
 * Free premium: watching a rewarded video gives premium for a few days. The video is loaded at once;
 * the button shows it (or closes the screen when there is none).
 */
public final class SubscriptionFreeActivity extends BaseActivity {
    public static int classInit;

    public final AdManager adManager = AppAds.rewardedAds;
    public boolean showAdWhenLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_free);
        findViewById(R.id.button_watch_video).setOnClickListener(new ClickDispatcher(12, adManager, this));
        setLoading(true);
        // the load reports go on to FullScreenCallback case 3 (a failure is told to the user)
        FullScreenCallback callback = new FullScreenCallback(this, 3);
        adManager.load(this, new AdCallback() {
            @Override
            public void onAdLoaded() {
                setLoading(false);
                callback.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(String errorDomain, String errorMessage) {
                callback.onAdFailedToLoad(errorMessage);
            }
        });
    }

    public void setLoading(boolean loading) {
        findViewById(R.id.progress_bar).setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
