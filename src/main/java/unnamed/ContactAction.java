package unnamed;

import android.content.ContentUris;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import sk.talberel.videocall.activities.GuideActivity;
import sk.talberel.videocall.ui.activities.ContactDetailActivity;
import sk.talberel.videocall.ui.activities.VideoCallActivity;
import sk.talberel.videocall.ui.activities.VideoMessageActivity;

/**
 * Buttons of the contact detail. Kinds 0 (name) and 1 (info) open the contact in the phone's
 * contacts; 2 calls it and 3 records a video message for it. Without a phone number both start
 * the verification instead; a ban (the user's or the contact's) shows its notice, an unfinished
 * unlock guide opens the guide, and a contact whose app cannot take video calls gets the old-app
 * dialog.
 */
public final class ContactAction implements View.OnClickListener {
    public final ContactDetailActivity activity;
    public final CallInfo contact;
    public final int kind;

    public ContactAction(CallInfo contact, ContactDetailActivity activity, int kind) {
        this.contact = contact;
        this.activity = activity;
        this.kind = kind;
    }

    public ContactAction(ContactDetailActivity activity, CallInfo contact, int kind) {
        this(contact, activity, kind);
    }

    @Override
    public final void onClick(View view) {
        if (kind < 2) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.contactId)));
            return;
        }
        if (!AppUtils3.hasPhoneNumber()) {
            activity.checkVerification();
            return;
        }
        if (AppUtils.showBanNotice(activity.getBinding().root, contact)) {
            return;
        }
        Intent intent;
        if (!PreferencesHolder.isGuideCompleted()) {
            intent = new Intent(activity, GuideActivity.class);
        } else if (!contact.hasTwilio) {
            AppUtils.showOldAppDialog(activity, contact.name == null ? contact.fallbackName : contact.name);
            return;
        } else {
            intent = new Intent(activity, kind == 2 ? VideoCallActivity.class : VideoMessageActivity.class);
            intent.putExtra("contact_id", contact.id);
            if (kind == 3) {
                activity.videoMessageLauncher.launch(intent);
                return;
            }
        }
        activity.startActivity(intent);
    }
}
