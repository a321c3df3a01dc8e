package sk.talberel.videocall.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.recommended.videocall.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRef;
import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.Box;
import unnamed.PreferencesHolder;
import unnamed.PurchaseListener;
import unnamed.PurchaseManager;
import unnamed.SubscriptionBinding;
import unnamed.SubscriptionRunnable;

/**
 * The premium subscription offer. Once the billing client is ready the two plans are queried and
 * laid out by SubscriptionRunnable (kind 1); a plan's button buys it through PurchaseManager.
 * Whatever purchases the store reports (and that pass verification) set "subscription_active"; a
 * held one sets RESULT_OK and SubscriptionRunnable (kind 0) offers the change of plan (ClickListener
 * case 19).
 */
public final class SubscriptionActivity extends BaseActivity {
    public static final String[] PRODUCT_IDS = {"premium_monthly", "premium_yearly"};
    public static int screenIndex;
    public static int stable;

    public PurchaseManager billingHelper;
    public final Box productInfoHolder = new Box(0);
    public final Box selectedProduct = new Box(0);
    public ProductDetails primaryProduct;
    public ProductDetails secondaryProduct;
    public ProductDetails newPlanParams;
    /** The plan the user holds and the plan to change to from it (ClickListener case 19). */
    public String activeProductId;
    public ProductDetails changePlanParams;
    public LinearLayout buttonsWrap;
    public View primaryButton;
    public View secondaryButton;
    public SubscriptionBinding binding;
    /** Tells observers the screen's ad is over (FullScreenCallback case 0). */
    public final AdManager adViewModel = new AdManager();

    public final PurchaseListener purchaseListener = new PurchaseListener() {
        @Override
        public void onBillingClientSetupFinished() {
            loadProducts();
        }

        @Override
        public void onPurchasesVerified(ArrayList purchases) {
            boolean subscribed = !purchases.isEmpty();
            currentPurchase = subscribed ? purchases.get(0) : null;
            selectedProduct.value = currentPurchase;
            productInfoHolder.value = currentPurchase;
            PreferencesHolder.getInstance().editor.putBoolean("subscription_active", subscribed).commit();
            if (subscribed) {
                setResult(Activity.RESULT_OK);
            }
            runOnUiThread(new SubscriptionRunnable(new ActivityRef(SubscriptionActivity.this), 0));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        buttonsWrap = binding.root.findViewById(R.id.buttons_wrap);
        binding.root.findViewById(R.id.button_close).setOnClickListener(view -> finish());
        billingHelper = new PurchaseManager(this, purchaseListener);
    }

    public SubscriptionBinding getBinding() {
        return binding;
    }

    public View getPrimaryButton() {
        return primaryButton;
    }

    public View getSecondaryButton() {
        return secondaryButton;
    }

    /** Queries both plans and asks the store which of them the user already holds. */
    public void loadProducts() {
        BillingClient client = (BillingClient) billingHelper.billingClient;
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : PRODUCT_IDS) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id)
                    .setProductType(BillingClient.ProductType.SUBS).build());
        }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, details) -> runOnUiThread(() -> showProducts(details)));
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (result, purchases) -> billingHelper.onPurchasesUpdated(result, purchases));
    }

    public void showProducts(List<ProductDetails> details) {
        if (details.size() < PRODUCT_IDS.length) {
            binding.descriptionText.setText(R.string.subscriptions_unavailable);
            return;
        }
        primaryProduct = details.get(0);
        secondaryProduct = details.get(1);
        // Holding the primary plan offers the change to the secondary one, otherwise the primary.
        activeProductId = primaryProduct.getProductId();
        newPlanParams = primaryProduct;
        changePlanParams = secondaryProduct;
        new SubscriptionRunnable(new ActivityRef(this), 1).run();
    }

    /** A plan row: its button buys the plan at the paid phase's price. */
    public View createButton(ProductDetails product, ProductDetails.PricingPhase paid, ViewGroup parent) {
        View row = getLayoutInflater().inflate(R.layout.item_subscription_plan, parent, false);
        ((TextView) row.findViewById(R.id.button)).setText(product.getTitle());
        ((TextView) row.findViewById(R.id.price_with_period)).setText(
                getString(R.string.subscription_plan, product.getTitle(), paid.getFormattedPrice(), paid.getBillingPeriod()));
        row.findViewById(R.id.button).setOnClickListener(view -> billingHelper.launchBillingFlow(product));
        return row;
    }

    /** A plan row whose offer starts with a free trial of trialPeriod. */
    public View createTrialButton(ProductDetails product, ProductDetails.PricingPhase paid, String trialPeriod, ViewGroup parent) {
        View row = createButton(product, paid, parent);
        ((TextView) row.findViewById(R.id.button)).setText(getString(R.string.free_trial_button, trialPeriod));
        return row;
    }
}
