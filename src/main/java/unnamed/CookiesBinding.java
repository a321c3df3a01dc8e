/*
 * Inflates the cookies settings layout without a parent and finds its two switches by id. The
 * constructor is private, so a binding is made only through inflate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.recommended.videocall.R;

/**
 * View binding of activity_cookies_settings.
 */
public final class CookiesBinding {
    public final View root;
    public final SwitchCompat analyticalSwitch;
    public final SwitchCompat marketingSwitch;

    private CookiesBinding(View root) {
        this.root = root;
        this.analyticalSwitch = root.findViewById(R.id.switch_analytical_cookies);
        this.marketingSwitch = root.findViewById(R.id.switch_marketing_cookies);
    }

    public static CookiesBinding inflate(LayoutInflater inflater) {
        // The caller must set root as the content view; a missing switch id leaves that field
        // null.
        return new CookiesBinding(inflater.inflate(R.layout.activity_cookies_settings, null, false));
    }
}
