package ads_mobile_sdk;

import android.view.InputEvent;

/** Stand-in for the mobile ads SDK's input-event handler of an ad view: the stand-in ignores events. */
public class mf3 {
    public void b(InputEvent event) {
    }
}
