package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that shows a banner ad (AppUtils.loadBannerAd). */
public abstract class HostActivity extends AppCompatActivity {
}
