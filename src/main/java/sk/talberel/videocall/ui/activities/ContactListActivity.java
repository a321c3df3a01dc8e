/*
 * Lists contacts for starting either a video call or a message, chosen by the integer "type"
 * intent extra stored in callType. onCreate builds a grid RecyclerView from six adapters joined in
 * a ConcatAdapter; two Room invalidation LiveData queries on the "contact" table feed the first
 * four adapters, and a search query drives the last two through switchMap. Item clicks come back
 * through onItemEvent, which opens the contact detail screen or calls startCallOrMessage. That
 * method needs a verified phone number; without one it routes to startVerification, and onCreate
 * then also shows a verify button and subscribes to the rewarded-ad view model.
 */
package sk.talberel.videocall.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.recommended.videocall.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import sk.talberel.videocall.activities.VerificationActivity;
import sk.talberel.videocall.models.FileMessage;
import sk.talberel.videocall.models.VideoAdViewModel;

import unnamed.BaseActivity;
import unnamed.CallInfo;
import unnamed.ContactListBinding;
import unnamed.AppUtils3;
import unnamed.AppUtils;
import unnamed.FunctionObserver;
import unnamed.FunctionDispatcher;
import unnamed.ItemEventSink;
import unnamed.FileMessageDialog;
import unnamed.VideoCallClickHandler;
import unnamed.ContactListCallback;
import unnamed.ContactSectionObserver;
import unnamed.SearchResultObserver;
import unnamed.SectionSpanLookup;
import unnamed.FileViewModel;
import unnamed.AdapterChangeObserver;
import unnamed.ContactListSelectorLambda;
import unnamed.DispatchFunction;
import unnamed.ContactViewModelLambda;
import unnamed.ContactViewModel;
import unnamed.NewMessageClickHandler;
import unnamed.ContactAdapter;
import unnamed.PendingVerificationDialog;
import unnamed.ClickListener;
import unnamed.PreferencesHolder;
import unnamed.ItemListHost;
import unnamed.SearchQueryListener;
import unnamed.ContactsClickHandler;
import unnamed.SectionHeaderAdapter;
import unnamed.LauncherCallback;

/**
 * onItemEvent receives the clicks raised by the list adapters.
 */
public final class ContactListActivity extends BaseActivity implements ItemEventSink {
    public static final int NO_TYPE = 0;

    public final Lazy binding$delegate;
    public final ViewModelLazy contactViewModel$delegate;
    public final ViewModelLazy fileViewModel$delegate;
    public final ViewModelLazy videoAdViewModel$delegate;
    /**
     * Registered in the constructor because registerForActivityResult must run before the activity
     * is started; its results go to LauncherCallback(this, 8).
     */
    public final ActivityResultLauncher verificationLauncher;
    /**
     * 0 means video-call mode; any other value means message mode, both in startCallOrMessage and
     * in the title set by onCreate.
     */
    public int callType;
    /**
     * The three click handlers are made once here and handed to the list adapters built in
     * onCreate.
     */
    public final ContactsClickHandler contactListener;
    public final VideoCallClickHandler videoCallListener;
    public final NewMessageClickHandler newMessageListener;

    public ContactListActivity() {
        this.binding$delegate = LazyKt.lazy(new ContactListCallback(this, 1));

        final ContactListSelectorLambda contactFactory = new ContactListSelectorLambda(this, 0);

        this.contactViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ContactViewModel.class),
                new ContactListSelectorLambda(this, 1),
                contactFactory
        );

        final ContactListSelectorLambda fileFactory = new ContactListSelectorLambda(this, 3);

        this.fileViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FileViewModel.class),
                new ContactListSelectorLambda(this, 4),
                fileFactory
        );

        final ContactListSelectorLambda videoAdFactory = new ContactListSelectorLambda(this, 6);

        this.videoAdViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VideoAdViewModel.class),
                new ContactListSelectorLambda(this, 7),
                videoAdFactory
        );

        final ActivityResultLauncher launcher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new LauncherCallback(this, 8));

        this.verificationLauncher = launcher;
        this.contactListener = new ContactsClickHandler(this, 12);
        this.videoCallListener = new VideoCallClickHandler(this, 14);
        this.newMessageListener = new NewMessageClickHandler(this, 16);
    }

    public final ContactListBinding getBinding() {
        return (ContactListBinding) this.binding$delegate.getValue();
    }

    public final ContactViewModel getContactViewModel() {
        return (ContactViewModel) this.contactViewModel$delegate.getValue();
    }

    /**
     * Trace: with a phone number and callType 0, a contact with hasTwilio opens VideoCallActivity
     * with its id in "contact_id"; with callType 1 the same contact becomes the pending
     * FileMessage and the file-message dialog opens instead.
     */
    public final void startCallOrMessage(CallInfo contact) {
        if (AppUtils3.hasPhoneNumber()) {
            if (this.callType == 0) {
                ConstraintLayout root = this.getBinding().root;

                // When showBanNotice returns true, nothing more happens for this contact.
                if (!AppUtils.showBanNotice(root, contact)) {
                    if (contact.hasTwilio) {
                        Intent intent = new Intent(this, VideoCallActivity.class);
                        intent.putExtra("contact_id", contact.id);
                        this.startActivity(intent);
                    } else {
                        String name = contact.name;
                        // The dialog gets the contact's name, or its phone number when the name is
                        // null.
                        AppUtils.showOldAppDialog(this, name == null ? contact.phoneNumber : name);
                    }
                }
            } else {
                FileViewModel fileVm = (FileViewModel) this.fileViewModel$delegate.getValue();
                FileMessage message = new FileMessage(contact);
                // The pending message is stored on the shared view model before the dialog is
                // shown.
                fileVm.pendingMessage = message;
                new FileMessageDialog().show(getSupportFragmentManager(), null);
            }
        } else {
            // Without a phone number, neither a call nor a message can start.
            startVerification();
        }
    }

    @Override
    public final void onItemEvent(int itemId, Object data) {
        CallInfo contact = (CallInfo) data;
        if (itemId == R.id.button_invite) {
            AppUtils3.shareInvite(this);
        } else if (itemId != R.id.button_new_message && itemId != R.id.button_video_call) {
            Intent intent = new Intent(this, ContactDetailActivity.class);
            intent.putExtra("id", contact.id);
            startActivity(intent);
        } else {
            startCallOrMessage(contact);
        }
    }

    /**
     * Unlike the detail screen, VerificationActivity is launched for a result, so this activity
     * can react when verification finishes.
     */
    public final void startVerification() {
        if (PreferencesHolder.isVerificationPending()) {
            new PendingVerificationDialog().show(getSupportFragmentManager(), null);
        } else {
            Intent intent = new Intent(this, VerificationActivity.class);
            this.verificationLauncher.launch(intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(this.getBinding().root);
        // A missing "type" extra yields 0, which is video-call mode.
        this.callType = this.getIntent().getIntExtra("type", 0);
        if (this.callType == 0) {
            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(R.string.new_video_call);
            }
        } else {
            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(R.string.new_message);
            }
        }

        // The verify button and both ad subscriptions are set up only while no phone number is
        // known; otherwise the button keeps its layout visibility.
        if (!AppUtils3.hasPhoneNumber()) {
            // 0 is View.VISIBLE.
            this.getBinding().verifyButton.setVisibility(0);
            this.getBinding().verifyButton.setOnClickListener(new ClickListener(this, 6));

            LiveData liveData = ((VideoAdViewModel) this.videoAdViewModel$delegate.getValue()).getRewardedAdLoaded();
            FunctionDispatcher callback = new FunctionDispatcher(this, 4);
            liveData.observe(this, new FunctionObserver(1, callback));

            ((VideoAdViewModel) this.videoAdViewModel$delegate.getValue()).observeOnRewardGranted(this, new ContactListCallback(this, 0));
        }

        SectionHeaderAdapter adapter1 = new SectionHeaderAdapter(null);

        ItemListHost adapter0 = new ItemListHost(this.videoCallListener);

        SectionHeaderAdapter adapter2 = new SectionHeaderAdapter(this.contactListener);

        ItemListHost adapter3 = new ItemListHost(this.newMessageListener);

        SectionHeaderAdapter adapter4 = new SectionHeaderAdapter(null);

        ContactAdapter adapter5 = new ContactAdapter(this, this.callType);

        // The adapters' order here fixes their positions in the grid, from adapter1 at the top to
        // the contact list adapter5 at the bottom.
        ConcatAdapter concatAdapter = new ConcatAdapter(adapter1, adapter0, adapter2, adapter3, adapter4, adapter5);

        // The grid has 5 spans; SectionSpanLookup decides from the concatenated adapter how many
        // of them each position takes.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);

        RecyclerView recycler = this.getBinding().recyclerView;
        recycler.setAdapter(concatAdapter);
        recycler.setLayoutManager(layoutManager);

        layoutManager.setSpanSizeLookup(new SectionSpanLookup(concatAdapter));

        // The observer is given the layout manager and is notified of every change in any of the
        // joined adapters.
        AdapterChangeObserver observer = new AdapterChangeObserver(layoutManager, this);

        concatAdapter.registerAdapterDataObserver(observer);

        // Room's InvalidationTracker re-runs the given callable whenever the "contact" table
        // changes and posts the result; false means the query is not wrapped in a transaction.
        LiveData contactsLive = this.getContactViewModel().repository.database.getInvalidationTracker()
                .createLiveData(new String[]{"contact"}, false, new DispatchFunction(6));

        // This first query feeds adapter1 and adapter0; the second, built with a different
        // DispatchFunction, feeds adapter2 and adapter3.
        ContactSectionObserver wrapper = new ContactSectionObserver(this, adapter1, adapter0, 0);
        contactsLive.observe(this, new FunctionObserver(1, wrapper));

        LiveData contactsLive2 = this.getContactViewModel().repository.database.getInvalidationTracker()
                .createLiveData(new String[]{"contact"}, false, new DispatchFunction(4));

        ContactSectionObserver wrapper2 = new ContactSectionObserver(this, adapter2, adapter3, 1);
        contactsLive2.observe(this, new FunctionObserver(1, wrapper2));

        ContactViewModel viewModel = this.getContactViewModel();
        // Every change of viewModel.query swaps in the LiveData returned for the new query, so
        // only results for the latest query reach the observer.
        LiveData emptyState = Transformations.switchMap(viewModel.query, new ContactViewModelLambda(viewModel, 1));

        // Search results are handed to adapter4 and adapter5 together.
        SearchResultObserver emptyWrapper = new SearchResultObserver(0, adapter4, this, adapter5);
        emptyState.observe(this, new FunctionObserver(1, emptyWrapper));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_search, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // The search menu item must declare a SearchView action view, because the cast below fails
        // otherwise.
        View searchView = (View) searchMenuItem.getActionView();

        ((SearchView) searchView).setOnQueryTextListener(new SearchQueryListener(this, 18));

        return super.onCreateOptionsMenu(menu);
    }
}
