package ads_mobile_sdk;

import android.app.Activity;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Stand-in for the mobile ads SDK's loaded app-open ad, under the minified names the app calls:
 * {@code c} is the delegate of its event callback property ({@code e[0]}), {@code b.a(activity)}
 * shows it. The stand-in has no ad content: showing it ends at once with a dismissal.
 */
public final class sk_2 {
    public static final KProperty[] e = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(sk_2.class,
            "adEventCallback", "getAdEventCallback()Lads_mobile_sdk/sk_2$EventCallback;", 0))};
    public final ReadWriteProperty c = Delegates.INSTANCE.notNull();
    public final Presenter b = new Presenter();

    /** Full-screen events of the ad. */
    public interface EventCallback {
        void onAdDismissedFullScreenContent();
    }

    public final class Presenter {
        public void a(Activity activity) {
            ((EventCallback) c.getValue(sk_2.this, e[0])).onAdDismissedFullScreenContent();
        }
    }
}
