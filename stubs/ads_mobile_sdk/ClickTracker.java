package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the mobile ads SDK's click tracker: a click on the ad view marks it clicked (ClickListener's last case). */
public final class ClickTracker {
    public final AtomicBoolean clicked = new AtomicBoolean();
}
