/*
 * Shows one contact's detail screen, with photo, name, E.164 number and call history, and routes
 * its buttons to call, message and verification flows. onCreate reads the phoneNumber extra,
 * resolves the Contact and hides the call buttons unless the caller passed is_verified. Call
 * history comes from a SQL query on call_history filtered by that number and observed for the
 * activity's lifetime. requestVerification records the wanted call type, then opens either a
 * dialog or VerificationActivity depending on a preference. startCall sends video calls to
 * VideoCallActivity with the number, and every other type to GuideActivity.
 */
package sk.talberel.videocall.activities;

import adapters.CallHistoryAdapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.j1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calls.CallTypes;

import com.bumptech.glide.b_2;
import com.bumptech.glide.m_2;
import com.bumptech.glide.o_2;
import com.recommended.videocall.R;

import core.CallHistoryViewModel;

import database.CallHistoryCallable;
import database.CallHistoryDaoImpl;

import f.d_2;

import f5.e_2;

import fragments.VerificationDialog;

import g.c_2;

import h3.a0_2;

import prefs.Preferences;

import results.ResultCallbacks;

import s4.p_2;

import sk.talberel.videocall.models.Contact;
import sk.talberel.videocall.models.VideoAdViewModel;

import ui.BaseActivity;
import ui.CallHistoryObserver;
import ui.ContactCallClickListener;
import ui.ContactDetailClickListener;
import ui.RewardedAdObserver;

import utils.AppUtils;

public class ContactDetailActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Read once when the activity object is constructed, so a later change in verification state
     * does not update this field.
     */
    public final boolean verified = AppUtils.isVerified();
    public Contact contact;
    /**
     * -1 stands for no call type requested yet; requestVerification overwrites it.
     */
    public int pendingCallType = -1;
    /**
     * Built as a field initializer, so it exists before onCreate runs. Its results go to a
     * ResultCallbacks bound to this activity with selector 27.
     */
    public final d_2 verificationLauncher = o(
            new ResultCallbacks(this, 27),
            new c_2()
    );

    public final void requestVerification(int callType) {
        // The call type is stored on the activity before verification starts, whichever of the two
        // paths is taken.
        pendingCallType = callType;
        if (Preferences.useVerificationDialog()) {
            new VerificationDialog().g0(w.i(), null);
        } else {
            Intent intent = new Intent(this, VerificationActivity.class);
            verificationLauncher.a(intent);
        }
    }

    public final void startCall(String phoneNumber, String callType) {
        Intent intent;
        // Only video calls carry the phone number. The GuideActivity intent gets just the
        // call_type extra.
        if (CallTypes.isVideoCall(callType)) {
            intent = new Intent(this, VideoCallActivity.class);
            intent.putExtra("phone_number", phoneNumber);
        } else {
            intent = new Intent(this, GuideActivity.class);
        }
        intent.putExtra("call_type", callType);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_detail);

        if (s() != null) {
            s().W();
        }

        String phoneNumber = getIntent().getStringExtra("phoneNumber");
        // phoneNumber is null when the extra is missing; the lines below call methods on the
        // returned contact without a null check.
        contact = AppUtils.getContact(this, phoneNumber);

        // A missing is_verified extra reads as false, so the buttons are hidden unless the caller
        // explicitly passes true.
        if (!getIntent().getBooleanExtra("is_verified", false)) {
            findViewById(R.id.buttons_wrap).setVisibility(View.GONE);
        }

        //HEADER

        ImageView contactImage = findViewById(R.id.contact_image);

        o_2 requestManager = b_2.a(this).g.c(this);
        Bitmap bigPhoto = contact.getBigPhoto(this);
        // The Glide request is loaded from the contact's large photo Bitmap and ends in
        // contact_image two lines below.
        m_2 requestBuilder = new m_2(requestManager.b, requestManager, Drawable.class, requestManager.c).B(bigPhoto);

        ((m_2) requestBuilder.w((e_2) new e_2().d(p_2.a)).j()).z(contactImage);

        //Contact name
        TextView nameTexView = findViewById(R.id.contact_name);
        nameTexView.setText(contact.getContactName());
        // Name, number row and send-video button share ContactDetailClickListener, told apart by
        // selectors 0, 1 and 2.
        nameTexView.setOnClickListener(new ContactDetailClickListener(this, 0));

        //Contact phone number
        TextView phoneNumberTextView = findViewById(R.id.contact_number);
        phoneNumberTextView.setText(contact.getPhoneNumberE164());
        findViewById(R.id.contact_number_wrap).setOnClickListener(new ContactDetailClickListener(this, 1));

        //Call history
        TextView emptyHistory = findViewById(R.id.empty_history);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        CallHistoryAdapter adapter = new CallHistoryAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The ViewModel is requested with this activity as owner, so it is scoped to this
        // activity.
        CallHistoryViewModel callhistoryModel = (CallHistoryViewModel) new i.c_2((j1_2) this).s(CallHistoryViewModel.class);
        CallHistoryDaoImpl callHistoryDao = (CallHistoryDaoImpl) callhistoryModel.repository.callHistoryDao;

        // Calls with this number, newest first
        a0_2 query = a0_2.e(1, "SELECT * FROM call_history WHERE phone_number = ? ORDER BY date DESC");
        // Index 1 is the query's single ? placeholder. A null number from the intent takes a
        // separate binding call, because the string binder receives the value itself.
        if (phoneNumber == null) {
            query.R(1);
        } else {
            query.k(1, phoneNumber);
        }
        // Naming the call_history table ties the query to that table. Results reach a
        // CallHistoryObserver bound to this activity's lifecycle, which gets the empty-state text,
        // list and adapter.
        callHistoryDao.database.e.b(new String[]{"call_history"}, new CallHistoryCallable(callHistoryDao, query, 1))
                .d(this, new CallHistoryObserver(emptyHistory, recyclerView, adapter));

        findViewById(R.id.send_video_message).setOnClickListener(new ContactDetailClickListener(this, 2));

        // Local and global calls share one listener class, given the same number and told apart by
        // selectors 0 and 1.
        findViewById(R.id.local_call).setOnClickListener(new ContactCallClickListener(this, phoneNumber, 0));

        findViewById(R.id.global_call).setOnClickListener(new ContactCallClickListener(this, phoneNumber, 1));

        VideoAdViewModel videoAdViewModel = (VideoAdViewModel) new i.c_2((j1_2) this).s(VideoAdViewModel.class);
        // The rewarded-ad LiveData is observed with this activity as lifecycle owner, through a
        // RewardedAdObserver that also holds the ViewModel.
        videoAdViewModel.getRewardedAd().d(this, new RewardedAdObserver(this, videoAdViewModel, 0));
    }
}
