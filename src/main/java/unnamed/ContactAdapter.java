/*
 * Shows a mixed list of contacts and native ads in a RecyclerView. Each item's type picks a
 * layout: CallInfo items use the contact row and anything else uses the ad row. onCreateViewHolder
 * inflates that layout, checks that every required child view exists and packs them into a binding
 * for a holder. onBindViewHolder reads those bound views back by position in the binding and fills
 * them from the item. The adSlot value chosen at construction decides which action buttons contact
 * rows show.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesView;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.recommended.videocall.R;

public final class ContactAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public static final ItemDiffCallback DIFF_CALLBACK;
    /**
     * Read during binding through each contact holder's adapter reference, not through this field
     * directly, so it must stay fixed once holders exist.
     */
    public final int adSlot;

    static {
        DIFF_CALLBACK = new ItemDiffCallback(2);
    }

    public final ItemEventSink listener;

    public ContactAdapter(final ItemEventSink listener, final int adSlot) {
        super(ContactAdapter.DIFF_CALLBACK);
        this.listener = listener;
        this.adSlot = adSlot;
    }

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can compare the type
     * against R.layout.item_contact and needs no separate constants.
     */
    @Override
    public final int getItemViewType(final int n) {
        if (this.getItem(n) instanceof CallInfo) {
            return R.layout.item_contact;
        }
        return R.layout.native_ad_contact;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder itemPositionProvider, final int position) {
        // Starts as 8 (GONE); only the ad branch can switch it to 0 (VISIBLE), and only when the
        // media check below passes.
        int mediaVisibility = 8;
        if (itemPositionProvider instanceof ContactViewHolder) {
            final ContactViewHolder holder = (ContactViewHolder) itemPositionProvider;
            final Object item = this.getItem(position);
            // Makes a null item fail with a NullPointerException here, before the cast.
            item.getClass();
            final CallInfo contact = (CallInfo) item;
            final FeedbackBinding u = holder.binding;
            // The slot is read from the adapter the holder was created with.
            final ContactAdapter adapter = holder.adapter;
            final ShapeableImageView image = (ShapeableImageView) u.seventhView;
            final MaterialButton inviteButton = (MaterialButton) u.firstView;
            final MaterialButton videoCallButton = (MaterialButton) u.thirdView;
            final MaterialButton newMessageButton = (MaterialButton) u.secondView;
            // AppUtils.bindAvatar (initials, then the photo through Glide) waits for AppUtils to
            // build; until then the row shows the placeholder picture.
            image.setImageResource(R.drawable.ic_person);
            ((TextView) u.eighthView).setVisibility(8);
            ((TextView) u.fourthView).setText(contact.name);
            ((TextView) u.fifthView).setText(contact.phoneNumber);
            ((AppCompatImageView) u.sixthView).setVisibility(contact.isBanned() ? 0 : 8);
            // -1 hides the action buttons; for registered contacts 0 shows video call and 1 shows new message.
            final int slot = adapter.adSlot;
            // Worked cases: slot 0 with a registered, unbanned contact shows only video call. Slot
            // 1 shows only new message. Slot 5 shows no button. An unregistered, unbanned contact
            // with any slot other than -1 shows only invite. A banned contact, or slot -1, falls
            // through to hide all three.
            if (slot != -1 && !contact.isBanned()) {
                if (contact.isRegistered) {
                    videoCallButton.setVisibility(slot == 0 ? 0 : 8);
                    newMessageButton.setVisibility(slot != 1 ? 8 : 0);
                    inviteButton.setVisibility(8);
                    return;
                }
                // Unregistered contacts never get the call or message buttons, whatever the slot.
                videoCallButton.setVisibility(8);
                newMessageButton.setVisibility(8);
                inviteButton.setVisibility(0);
                return;
            }
            // Every button is set explicitly on each path, because recycled rows keep whatever
            // visibility a previous contact left them with.
            videoCallButton.setVisibility(8);
            newMessageButton.setVisibility(8);
            inviteButton.setVisibility(8);
            return;
        }
        if (itemPositionProvider instanceof NativeAdViewHolder) {
            final NativeAdViewHolder adHolder = (NativeAdViewHolder) itemPositionProvider;
            final Object item = this.getItem(position);
            item.getClass();
            final NativeAd nativeAd = (NativeAd) item;
            // Media is only considered for items after the first four positions.
            final boolean showMedia = position > 3;
            final GenericViewBinding u2 = adHolder.binding;
            final CardView cardView = (CardView) u2.fifthView;
            final MediaView mediaView = (MediaView) u2.sixthView;
            // A missing icon hides the card and clears the drawable, so a recycled row never keeps
            // an earlier ad's icon.
            final NativeAd.Image m = nativeAd.getIcon();
            cardView.setVisibility(m != null ? 0 : 8);
            final AppCompatImageView iconView = (AppCompatImageView) u2.fourthView;
            iconView.setImageDrawable(m != null ? (Drawable) m.getDrawable() : null);
            ((TextView) u2.thirdView).setText(nativeAd.getHeadline());
            ((TextView) u2.firstView).setText(nativeAd.getBody());
            ((Button) u2.secondView).setText(nativeAd.getCallToAction());
            // Worked case: position 5 with media content shows the media view. Position 2 hides it
            // even when content exists, and so does position 5 without content.
            if (showMedia) {
                if (nativeAd.getMediaContent() != null) {
                    mediaVisibility = 0;
                }
            }
            // Registration comes after all views are filled, so the ad is tied to the populated
            // NativeAdView root and to this media view.
            mediaView.setVisibility(mediaVisibility);
            ((NativeAdView) u2.root).registerNativeAd(nativeAd, mediaView);
        }
    }

    /**
     * Each lookup is nested, and viewId is updated just before it, so a failure reports the first
     * missing id. For example, a layout lacking contact_number reports that id, even if later
     * views are also absent.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        if (n == R.layout.item_contact) {
            final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_contact, viewGroup, false);
            int viewId = R.id.button_invite;
            final MaterialButton inviteButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button_invite);
            if (inviteButton != null) {
                viewId = R.id.button_new_message;
                final MaterialButton newMessageButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button_new_message);
                if (newMessageButton != null) {
                    viewId = R.id.button_video_call;
                    final MaterialButton videoCallButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button_video_call);
                    if (videoCallButton != null) {
                        // The contact layout's root must be a ConstraintLayout, or this cast
                        // throws.
                        final ConstraintLayout root = (ConstraintLayout) inflate;
                        viewId = R.id.contact_name;
                        final TextView nameText = (TextView) ViewBindings.findChildViewById(inflate, R.id.contact_name);
                        if (nameText != null) {
                            viewId = R.id.contact_number;
                            final TextView numberText = (TextView) ViewBindings.findChildViewById(inflate, R.id.contact_number);
                            if (numberText != null) {
                                viewId = R.id.icon_ban;
                                final AppCompatImageView banIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.icon_ban);
                                if (banIcon != null) {
                                    viewId = R.id.image;
                                    final ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.image);
                                    if (image != null) {
                                        viewId = R.id.name_initials;
                                        final TextView initialsText = (TextView) ViewBindings.findChildViewById(inflate, R.id.name_initials);
                                        if (initialsText != null) {
                                            // Argument order matters. onBindViewHolder casts
                                            // firstView through eighthView as invite, new message,
                                            // video call, name, number, ban icon, image and
                                            // initials, which is the order passed here.
                                            final FeedbackBinding binding = new FeedbackBinding(root, inviteButton, newMessageButton, videoCallButton, nameText, numberText, banIcon, image, initialsText);
                                            return new ContactViewHolder(this, binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The null return is reached only if this failure call returns.
            NullChecks.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            return null;
        }
        // Any view type other than the contact layout builds an ad row.
        final View adLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.native_ad_contact, viewGroup, false);
        int viewId = R.id.ad_attribution;
        // The attribution and AdChoices views are only required to exist; they are not kept in the
        // binding.
        if ((LinearLayout) ViewBindings.findChildViewById(adLayout, R.id.ad_attribution) != null) {
            viewId = R.id.ad_body;
            final TextView bodyText = (TextView) ViewBindings.findChildViewById(adLayout, R.id.ad_body);
            if (bodyText != null) {
                viewId = R.id.ad_call_to_action;
                final Button button = (Button) ViewBindings.findChildViewById(adLayout, R.id.ad_call_to_action);
                if (button != null) {
                    viewId = R.id.ad_choices;
                    if ((AdChoicesView) ViewBindings.findChildViewById(adLayout, R.id.ad_choices) != null) {
                        viewId = R.id.ad_headline;
                        final TextView headlineText = (TextView) ViewBindings.findChildViewById(adLayout, R.id.ad_headline);
                        if (headlineText != null) {
                            viewId = R.id.ad_icon;
                            final AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(adLayout, R.id.ad_icon);
                            if (iconView != null) {
                                viewId = R.id.card_view;
                                final CardView cardView = (CardView) ViewBindings.findChildViewById(adLayout, R.id.card_view);
                                if (cardView != null) {
                                    viewId = R.id.media;
                                    final MediaView mediaView = (MediaView) ViewBindings.findChildViewById(adLayout, R.id.media);
                                    if (mediaView != null) {
                                        // The ad root must be a NativeAdView, because binding
                                        // registers the ad on it.
                                        final NativeAdView nativeAdView = (NativeAdView) adLayout;
                                        // Order matches binding's reads: firstView body,
                                        // secondView call-to-action, thirdView headline,
                                        // fourthView icon, fifthView card, sixthView media.
                                        final GenericViewBinding binding = new GenericViewBinding(nativeAdView, bodyText, button, headlineText, iconView, cardView, mediaView, 3);
                                        return new NativeAdViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        NullChecks.fail("Missing required view with ID: ".concat(adLayout.getResources().getResourceName(viewId)));
        return null;
    }
}
