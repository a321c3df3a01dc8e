package sk.talberel.videocall.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.recommended.videocall.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.Box;
import unnamed.PreferencesHolder;
import unnamed.PurchaseListener;
import unnamed.PurchaseManager;

/**
 * The premium subscription offer. The store's plans are listed once the billing client is ready; a
 * chosen plan is bought through PurchaseManager. Whatever purchases the store reports (and that pass
 * verification) set "subscription_active"; an active one closes the screen with RESULT_OK.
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
    public View actionView;
    public TextView descriptionText;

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
            PreferencesHolder.getInstance().editor.putBoolean("subscription_active", subscribed).commit();
            if (subscribed) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        buttonsWrap = findViewById(R.id.buttons_wrap);
        actionView = findViewById(R.id.action_view);
        descriptionText = findViewById(R.id.description_text);
        findViewById(R.id.button_close).setOnClickListener(view -> finish());
        actionView.setOnClickListener(view -> billingHelper.launchBillingFlow((ProductDetails) productInfoHolder.value));
        billingHelper = new PurchaseManager(this, purchaseListener);
    }

    /** Lists the plans and asks the store which of them the user already holds. */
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
        if (details.isEmpty()) {
            descriptionText.setText(R.string.subscriptions_unavailable);
            return;
        }
        primaryProduct = details.get(0);
        secondaryProduct = details.size() > 1 ? details.get(1) : null;
        newPlanParams = primaryProduct;
        for (ProductDetails product : details) {
            List<ProductDetails.PricingPhase> phases = product.getSubscriptionOfferDetails().get(0)
                    .getPricingPhases().getPricingPhaseList();
            ProductDetails.PricingPhase paid = phases.get(phases.size() - 1);
            Button button = new Button(this);
            button.setText(getString(R.string.subscription_plan, product.getTitle(), paid.getFormattedPrice(), paid.getBillingPeriod()));
            button.setOnClickListener(view -> {
                productInfoHolder.value = product;
                actionView.setVisibility(View.VISIBLE);
            });
            buttonsWrap.addView(button);
        }
    }
}
