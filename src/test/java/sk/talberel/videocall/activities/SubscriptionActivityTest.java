/*
 * Checks that the subscription screen reports the user as unsubscribed unless a purchase it
 * accepts is present. Two subscription products, monthly and yearly, are listed as JSON through
 * PlayStoreStandIn, and the stored subscription_active flag is set true before the screen starts.
 * Each assertion then runs after the main looper idles. The @After method clears PlayStoreStandIn
 * so that products and purchases listed here do not carry into other tests.
 */
package sk.talberel.videocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.android.billingclient.api.PlayStoreStandIn;
import com.android.billingclient.api.Purchase;
import com.recommended.videocall.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    @After
    public void clearStore() {
        PlayStoreStandIn.clear();
    }

    @Test
    public void aPurchaseFlowWithoutAPurchaseLeavesTheUserUnsubscribed() throws Exception {
        // priceAmountMicros counts millionths of the currency unit: 4990000 is 4.99 and 39990000
        // is 39.99, matching each formattedPrice.
        PlayStoreStandIn.listProduct("{\"productId\":\"premium_monthly\",\"type\":\"subs\",\"title\":\"Premium\","
                + "\"subscriptionOfferDetails\":[{\"offerIdToken\":\"offer-1\",\"pricingPhases\":"
                + "[{\"formattedPrice\":\"4,99 €\",\"priceAmountMicros\":4990000,\"billingPeriod\":\"P1M\"}]}]}");
        PlayStoreStandIn.listProduct("{\"productId\":\"premium_yearly\",\"type\":\"subs\",\"title\":\"Premium\","
                + "\"subscriptionOfferDetails\":[{\"offerIdToken\":\"offer-2\",\"pricingPhases\":"
                + "[{\"formattedPrice\":\"39,99 €\",\"priceAmountMicros\":39990000,\"billingPeriod\":\"P1Y\"}]}]}");
        // The flag starts true, so the assertion below shows that the screen overwrote it from a
        // store that holds no purchase.
        PreferencesHolder.getInstance().editor.putBoolean("subscription_active", true).commit();
        SubscriptionActivity activity = Robolectric.setupActivity(SubscriptionActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // the store holds no purchase: the stored state follows it
        assertFalse(PreferencesHolder.isSubscribed());

        // SubscriptionRunnable lays out both plans; without a held plan there is no change-of-plan button
        LinearLayout plans = activity.findViewById(R.id.buttons_wrap);
        // One child per listed product, so 2 here.
        assertEquals(2, plans.getChildCount());
        assertEquals(View.GONE, activity.getBinding().actionView.getVisibility());
        // Pressing the primary plan button when no purchase comes back must change nothing: the
        // user stays unsubscribed and the screen stays open.
        activity.getPrimaryButton().findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PreferencesHolder.isSubscribed());
        assertFalse(activity.isFinishing());

        // a purchase whose signature the app cannot verify does not subscribe either
        PlayStoreStandIn.setPurchase(new Purchase("{\"productId\":\"premium_monthly\",\"purchaseToken\":\"t1\","
                + "\"purchaseState\":1}", "c2lnbmF0dXJl"));
        // Idling delivers the purchase update set just above.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PreferencesHolder.isSubscribed());
    }
}
