/*
 * Runnable posted for a subscription screen, choosing its work by mode. Mode 0 reveals the action
 * view once product info is available. Any other mode reads each product's pricing phases and
 * builds one button per product. It then lays the buttons out, fills in the description texts and
 * schedules an attention animation on the primary button. If either product lacks a paid phase, it
 * shows an error toast instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.recommended.videocall.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.internal.Intrinsics;

import sk.talberel.videocall.activities.SubscriptionActivity;

public final class SubscriptionRunnable implements Runnable {

    /**
     * Selects the branch in run(): 0 shows the action view, and every other value builds the
     * subscription buttons.
     */
    public final int mode;
    /**
     * Wraps the activity this runnable acts on; each branch casts its target to
     * SubscriptionActivity.
     */
    public final ActivityRef holder;

    public SubscriptionRunnable(ActivityRef holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ActivityRef holder = this.holder;
        switch (mode) {
            case 0: {
                SubscriptionActivity activity = (SubscriptionActivity) holder.target;
                // The click listener is attached only when product info is present, so the view
                // stays as it was until then.
                if (activity.productInfoHolder.value != null) {
                    activity.getBinding().actionView.setVisibility(View.VISIBLE);
                    activity.getBinding().actionView.setOnClickListener(new ClickListener(activity, 19));
                }
                return;
            }
            default: {
                SubscriptionActivity activity = (SubscriptionActivity) holder.target;

                // In the first offer of each product the zero-priced phase is the trial, any other phase the paid one.
                List primaryOffers = activity.primaryProduct.getSubscriptionOfferDetails();
                // Only the first offer is read, and a non-null offer list needs at least one entry
                // for get(0). A later phase of the same kind overwrites an earlier one, so with
                // two paid phases the last one is kept.
                ProductDetails.PricingPhase primaryTrial = null;
                ProductDetails.PricingPhase primaryPaid = null;
                if (primaryOffers != null) {
                    List phases = ((ProductDetails.SubscriptionOfferDetails) primaryOffers.get(0)).getPricingPhases().getPricingPhaseList();
                    int size = phases.size();
                    for (int i = 0; i < size; i++) {
                        ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) phases.get(i);
                        if (phase.getPriceAmountMicros() == 0L) {
                            primaryTrial = phase;
                        } else {
                            primaryPaid = phase;
                        }
                    }
                }

                List secondaryOffers = activity.secondaryProduct.getSubscriptionOfferDetails();
                ProductDetails.PricingPhase secondaryTrial = null;
                ProductDetails.PricingPhase secondaryPaid = null;
                // Same classification as for the primary product. A null offer list leaves both
                // phases null, which falls through to the error toast.
                if (secondaryOffers != null) {
                    List phases = ((ProductDetails.SubscriptionOfferDetails) secondaryOffers.get(0)).getPricingPhases().getPricingPhaseList();
                    int size = phases.size();
                    for (int i = 0; i < size; i++) {
                        ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) phases.get(i);
                        if (phase.getPriceAmountMicros() == 0L) {
                            secondaryTrial = phase;
                        } else {
                            secondaryPaid = phase;
                        }
                    }
                }

                // A paid phase is required for both products; without one, neither button is
                // built.
                if (primaryPaid != null) {
                    String price = primaryPaid.getFormattedPrice();
                    if (secondaryPaid != null) {
                        ProductDetails primaryProduct = activity.primaryProduct;
                        String period;
                        String trialPeriod;
                        String paidPrice;
                        // period, trialPeriod and paidPrice stay empty unless a product has a
                        // trial. When both products have trials, the secondary product's values
                        // overwrite the primary's.
                        if (primaryTrial == null) {
                            activity.primaryButton = activity.createButton(primaryProduct, primaryPaid, activity.buttonsWrap);
                            period = "";
                            trialPeriod = "";
                            paidPrice = "";
                        } else {
                            trialPeriod = primaryTrial.getBillingPeriod();
                            activity.primaryButton = activity.createTrialButton(primaryProduct, primaryPaid, trialPeriod, activity.buttonsWrap);
                            period = primaryPaid.getBillingPeriod();
                            paidPrice = price;
                        }

                        ProductDetails secondaryProduct = activity.secondaryProduct;
                        if (secondaryTrial == null) {
                            activity.secondaryButton = activity.createButton(secondaryProduct, secondaryPaid, activity.buttonsWrap);
                        } else {
                            trialPeriod = secondaryTrial.getBillingPeriod();
                            activity.secondaryButton = activity.createTrialButton(secondaryProduct, secondaryPaid, trialPeriod, activity.buttonsWrap);
                            period = secondaryPaid.getBillingPeriod();
                            paidPrice = secondaryPaid.getFormattedPrice();
                        }

                        // An empty period means no trial values were collected. The primary button
                        // then gets the subscribe background, and the price text of the primary
                        // product is kept. Otherwise the price becomes paidPrice, which is the
                        // secondary product's price when the secondary product has a trial.
                        if (period.isEmpty()) {
                            activity.primaryButton.findViewById(R.id.button).setBackground(activity.getDrawable(R.drawable.rounded_btn_subscribe));
                            // The recurring-billing and "or" labels are hidden only on buttons
                            // built without a trial.
                            if (primaryTrial == null) {
                                activity.primaryButton.findViewById(R.id.recurring_billing).setVisibility(View.GONE);
                                activity.primaryButton.findViewById(R.id.text_or).setVisibility(View.GONE);
                            }

                            if (secondaryTrial == null) {
                                activity.secondaryButton.findViewById(R.id.recurring_billing).setVisibility(View.GONE);
                                activity.secondaryButton.findViewById(R.id.text_or).setVisibility(View.GONE);
                            }

                            int color = activity.getColor(R.color.md_white_1000);

                            ((TextView) activity.primaryButton.findViewById(R.id.price_with_period)).setTextColor(color);

                            // trialPeriod is overwritten here, but it is only read for formatting
                            // in the non-empty-period branch below.
                            trialPeriod = "3";
                        } else {
                            price = paidPrice;
                        }

                        price.getClass();

                        // buttonsWrap is an uninitialized late property until set, so a null here
                        // throws that property error.
                        ViewGroup buttonsWrap = activity.buttonsWrap;
                        if (buttonsWrap == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonsWrap");
                            throw null;
                        }
                        // The secondary button is added before the primary one, so it comes first
                        // in buttonsWrap's child order.
                        buttonsWrap.addView(activity.getSecondaryButton());

                        buttonsWrap = activity.buttonsWrap;
                        if (buttonsWrap == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonsWrap");
                            throw null;
                        }
                        buttonsWrap.addView(activity.getPrimaryButton());

                        ViewGroup.LayoutParams layoutParams = activity.getSecondaryButton().getLayoutParams();
                        layoutParams.getClass();
                        // The cast requires buttonsWrap to hand out LinearLayout parameters; any
                        // other parent type would throw ClassCastException.
                        ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                        params.setMargins(0, activity.getResources().getDimensionPixelSize(R.dimen.margin_small), 0, 0);
                        activity.getSecondaryButton().setLayoutParams(params);

                        // INVISIBLE keeps the primary button's space in the layout. The secondary
                        // button is visible but fully transparent at alpha 0.
                        activity.getPrimaryButton().setVisibility(View.INVISIBLE);
                        activity.getSecondaryButton().setAlpha(0.0F);
                        activity.getSecondaryButton().setVisibility(View.VISIBLE);

                        // With no period, the generic recurring-billing text is shown and the
                        // details line is removed.
                        if (period.length() == 0) {
                            activity.getBinding().descriptionText.setText(R.string.recurring_billing);
                            activity.getBinding().detailsText.setVisibility(View.GONE);
                        } else {
                            Object[] formatArgs = new Object[4];

                            Pattern pattern = Pattern.compile("");
                            pattern.getClass();
                            // The first, second and fourth format arguments all reuse this same
                            // cleaned trial text, and the price goes in third.
                            String trialLength = pattern.matcher(trialPeriod).replaceAll("");
                            formatArgs[0] = trialLength;
                            formatArgs[1] = trialLength;
                            formatArgs[2] = price;
                            formatArgs[3] = trialLength;

                            activity.getBinding().descriptionText.setText(activity.getString(R.string.membership_description_1, formatArgs));
                            activity.getBinding().detailsText.setText(activity.getString(R.string.membership_description_2, price));
                        }

                        // The animation targets the inner R.id.button view when the primary button
                        // has one, and otherwise the whole primary button.
                        View view = activity.getPrimaryButton().findViewById(R.id.button);
                        if (view == null) {
                            view = activity.getPrimaryButton();
                        }

                        // The pulse scales from 1.0 to 1.1 about the view's centre over 1500 ms. A
                        // repeat count of -1 repeats it without end, and mode 2 reverses each
                        // repetition, so the view grows and shrinks in turn.
                        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                        scaleAnimation.setInterpolator(new DampedOscillatorInterpolator(0.25, 20.0));
                        scaleAnimation.setDuration(1500L);
                        scaleAnimation.setRepeatCount(-1);
                        scaleAnimation.setRepeatMode(2);
                        Animation bounceAnimation = AnimationUtils.loadAnimation(activity, R.anim.bounce_anim);
                        bounceAnimation.setInterpolator(new DampedOscillatorInterpolator(0.12, 25.0));
                        // The bounce listener is given both the target view and the pulse
                        // animation.
                        bounceAnimation.setAnimationListener(new ScaleOnEndListener(view, scaleAnimation));
                        // The bounce starter runs on the main thread 750 ms after this point.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedBounceStarter(activity, view, bounceAnimation, 0), 750L);
                        return;
                    }
                }

                Toast.makeText(activity, "Failed to load subscriptions details.", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
