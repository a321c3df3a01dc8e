/*
 * Lists contacts so the user can pick one to receive a file, with a verification prompt for users
 * not yet verified. onCreate inflates the binding, opens the users reference, fills a contacts
 * adapter and either hides the verify layout or wires it to verifyAndSend and the rewarded-ad
 * stream. Two launchers, a file picker and a verification screen, send their results to
 * FileTransferResultCallback with selectors 0 and 1. uploadFileTo relies on usersRef, which is set
 * only in onCreate.
 */
package sk.talberel.videocall.activities;

import adapters.ContactsAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.d1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.q_2;
import com.recommended.videocall.R;

import d.a0_2;

import databinding.ActivityFileTransferBinding;

import dd.g_2;

import f.d_2;

import fragments.VerificationDialog;

import g.a_2;
import g.c_2;

import helpers.ViewUtils;

import i9.e_2;

import pd.n_2;

import prefs.Preferences;

import sk.talberel.videocall.models.Contact;
import sk.talberel.videocall.models.VideoAdViewModel;

import ui.ActivityViewModelProducer;
import ui.BaseActivity;
import ui.ContactClickListener;
import ui.ContactLookupListener;
import ui.ExtrasProducer;
import ui.FileTransferBindingInitializer;
import ui.FileTransferCallbacks;
import ui.FileTransferResultCallback;
import ui.FunctionObserver;

import utils.AppUtils;

public final class FileTransferActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * The binding is read through getValue() at each use in onCreate rather than stored in a plain
     * field.
     */
    public final g_2 binding = new g_2(new FileTransferBindingInitializer(this, DEFAULT_VALUE));
    /**
     * Null until onCreate assigns the users reference; uploadFileTo dereferences it directly.
     */
    public e_2 usersRef;
    /**
     * Supplies the VideoAdViewModel, again through getValue(); it is read only on the unverified
     * path of onCreate.
     */
    public final d1_2 viewModel = new d1_2(n_2.a(VideoAdViewModel.class), new ActivityViewModelProducer(this, 1), new ActivityViewModelProducer(this, DEFAULT_VALUE), new ExtrasProducer(this, DEFAULT_VALUE));
    public Contact contact;

    public final d_2 filePickerLauncher = o(
            new FileTransferResultCallback(this, DEFAULT_VALUE),
            new a_2(0)
    );

    public final d_2 verificationLauncher = o(
            new FileTransferResultCallback(this, 1),
            new c_2()
    );

    /**
     * Chooses between the in-app dialog and VerificationActivity by the same preference as the
     * contact detail screen, with the result going to verificationLauncher.
     */
    public final void verifyAndSend() {
        if (Preferences.useVerificationDialog()) {
            new VerificationDialog().g0(w.i(), null);
        } else {
            Intent intent = new Intent(this, VerificationActivity.class);
            verificationLauncher.a(intent);
        }
    }

    public final void uploadFileTo(Contact contact) {
        // Passes the contact's E.164 number through the usersRef call chain and gives the outcome
        // to a ContactLookupListener bound to that same contact.
        usersRef.l()
                .g(contact.getPhoneNumberE164())
                .k().f(new ContactLookupListener(contact, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        g_2 lazyBinding = binding;
        setContentView(((ActivityFileTransferBinding) lazyBinding.getValue()).root);

        usersRef = i9.g_2.b().c("users");

        ContactsAdapter adapter = new ContactsAdapter(new ContactClickListener(this, DEFAULT_VALUE), 2);
        RecyclerView recyclerView = ((ActivityFileTransferBinding) lazyBinding.getValue()).recyclerView;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // With a null argument, AppUtils supplies the whole contact list shown here.
        adapter.setContacts(AppUtils.getContacts(null));

        q_2 verifyLayout = ((ActivityFileTransferBinding) lazyBinding.getValue()).verifyLayout;
        // Verified users never see the prompt. Only unverified users get the verify text, the
        // click handler and the rewarded-ad observer.
        if (AppUtils.isVerified()) {
            LinearLayout root = verifyLayout.j();
            ViewUtils.hide(root);
        } else {
            ((AppCompatTextView) verifyLayout.f).setText(R.string.verify_to_send_file);
            verifyLayout.j().setOnClickListener(v -> verifyAndSend());
            d1_2 lazyViewModel = viewModel;
            c0_2 rewardedAd = ((VideoAdViewModel) lazyViewModel.getValue()).getRewardedAd();
            FileTransferCallbacks onRewardedAd = new FileTransferCallbacks(this, DEFAULT_VALUE);
            rewardedAd.d(this, new FunctionObserver(onRewardedAd, DEFAULT_VALUE));
        }
        a0_2 dispatcher = m();
        // Registers a FileTransferCallbacks with selector 1 on this activity's back-press
        // dispatcher.
        AppUtils.addBackPressedCallback(dispatcher, this, new FileTransferCallbacks(this, 1), 2);
    }
}
