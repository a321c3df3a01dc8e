/*
 * Shows one contact picked by the integer "id" intent extra, lets the user flip that contact's
 * favorite flag from the options menu, and sends a recorded video message to it. onCreate starts a
 * lifecycle-scoped coroutine built from that id and subscribes to getRewardedAdLoaded and
 * observeOnRewardGranted of VideoAdViewModel. The contact field is shared state: the menu handlers
 * and sendVideoMessage all read it. The favorite toggle swaps that field for an edited copy, saves
 * the copy through the contact view model and updates the menu icon right away. Four view models
 * are resolved lazily through ViewModelLazy delegates.
 */
package sk.talberel.videocall.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.recommended.videocall.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import sk.talberel.videocall.activities.VerificationActivity;
import sk.talberel.videocall.models.FileMessage;
import sk.talberel.videocall.models.VideoAdViewModel;

import unnamed.BaseActivity;
import unnamed.CallInfo;
import unnamed.ContactLoadCoroutine;
import unnamed.ContactDetailBinding;
import unnamed.FunctionObserver;
import unnamed.FunctionDispatcher;
import unnamed.ContactDetailProducer;
import unnamed.CallViewModel;
import unnamed.FileViewModel;
import unnamed.ContactViewModel;
import unnamed.MultiStepSuspendLambda;
import unnamed.PendingVerificationDialog;
import unnamed.PreferencesHolder;
import unnamed.ContactDetailCallback;

public final class ContactDetailActivity extends BaseActivity {
    /**
     * Equals the default that onCreate passes to getIntExtra for "id", though onCreate writes the
     * literal 0 rather than this constant.
     */
    public static final int DEFAULT_ID = 0;

    /**
     * Built on the first getBinding call; onCreate makes that call in setContentView, so the
     * binding exists before any view is touched.
     */
    public final Lazy binding$delegate;
    /**
     * ViewModelLazy only reaches the view model store on its first getValue, so building these
     * delegates in the constructor, before the activity is attached, is allowed.
     */
    public final ViewModelLazy callViewModel$delegate;
    public final ViewModelLazy contactViewModel$delegate;
    public final ViewModelLazy fileViewModel$delegate;
    public final ViewModelLazy videoAdViewModel$delegate;
    /**
     * Read as a Kotlin lateinit property: onOptionsItemSelected throws
     * UninitializedPropertyAccessException while it is null, whereas onPrepareOptionsMenu checks
     * for null first and skips the favorite item.
     */
    public CallInfo contact;
    /** Starts the video-message recorder; the recording it hands back is sent to the contact. */
    public final ActivityResultLauncher<Intent> videoMessageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::sendVideoMessage);

    /**
     * Each ViewModelLazy gets the view model class, a store producer as its second argument and a
     * factory producer as its third; every producer is a ContactDetailProducer with its own int
     * selector.
     */
    public ContactDetailActivity() {
        this.binding$delegate = LazyKt.lazy(new ContactDetailCallback(this, 0));

        final ContactDetailProducer contactFactory = new ContactDetailProducer(this, 3);

        this.contactViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ContactViewModel.class),
                new ContactDetailProducer(this, 4),
                contactFactory
        );

        final ContactDetailProducer callFactory = new ContactDetailProducer(this, 6);

        this.callViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CallViewModel.class),
                new ContactDetailProducer(this, 7),
                callFactory
        );

        final ContactDetailProducer videoAdFactory = new ContactDetailProducer(this, 9);

        this.videoAdViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VideoAdViewModel.class),
                new ContactDetailProducer(this, 10),
                videoAdFactory
        );

        final ContactDetailProducer fileFactory = new ContactDetailProducer(this, 0);

        this.fileViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FileViewModel.class),
                new ContactDetailProducer(this, 1),
                fileFactory
        );
    }

    public final ContactDetailBinding getBinding() {
        return (ContactDetailBinding) this.binding$delegate.getValue();
    }

    /**
     * When a verification is already pending, only the dialog is shown; otherwise
     * VerificationActivity is started plainly, with no result coming back here.
     */
    public final void checkVerification() {
        if (PreferencesHolder.isVerificationPending()) {
            new PendingVerificationDialog().show(getSupportFragmentManager(), null);
        } else {
            Intent intent = new Intent(this, VerificationActivity.class);
            this.startActivity(intent);
        }
    }

    public final void sendVideoMessage(ActivityResult result) {
        // All three checks are needed: a cancelled recorder, a missing result intent or an intent
        // without a data Uri each leave the method doing nothing.
        if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getData() != null) {
            FileViewModel fileViewModel = (FileViewModel) this.fileViewModel$delegate.getValue();
            // The pending message is replaced and flagged as a video message before send is called
            // with the recording's Uri.
            fileViewModel.pendingMessage = new FileMessage(this.contact);
            fileViewModel.pendingMessage.setVideoMessage(true);
            fileViewModel.send(result.getData().getData());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(this.getBinding().root);
        // Passing null clears the window title.
        this.setTitle(null);
        // A missing "id" extra yields 0.
        int id = this.getIntent().getIntExtra("id", 0);
        // lifecycleScope cancels the coroutine when the activity is destroyed;
        // EmptyCoroutineContext adds nothing, so the scope's own dispatcher runs it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactLoadCoroutine(this, id, null));

        LiveData livedata = ((VideoAdViewModel) this.videoAdViewModel$delegate.getValue()).getRewardedAdLoaded();
        FunctionDispatcher obs = new FunctionDispatcher(this, 3);
        // Observing with this activity as owner ties the subscription to its lifecycle, so updates
        // stop after destruction.
        livedata.observe(this, new FunctionObserver(0, obs));
        ((VideoAdViewModel) this.videoAdViewModel$delegate.getValue()).observeOnRewardGranted(this, new ContactDetailCallback(this, 1));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_contact_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any other item falls through to the superclass.
        if (menuItem.getItemId() == R.id.item_favorite) {
            CallInfo contactEntity = this.contact;
            if (contactEntity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contact");
                throw null;
            }
            // Every field is copied unchanged except isFavorite, which is inverted; for example
            // isFavorite false becomes a copy with true, and the field now holds that copy.
            this.contact = contactEntity.copy(contactEntity.id, contactEntity.contactId, contactEntity.name, contactEntity.phoneNumber, contactEntity.isRegistered, contactEntity.inviteTime, contactEntity.hasTwilio, !contactEntity.isFavorite, contactEntity.lastCallDate, contactEntity.publicKey, contactEntity.firebaseUid, contactEntity.bannedUntil);
            ContactViewModel viewModel = (ContactViewModel) this.contactViewModel$delegate.getValue();
            CallInfo updated = this.contact;
            if (updated == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contact");
                throw null;
            }

            // The save runs in the view model's scope on the IO dispatcher, not in this activity's
            // lifecycle scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MultiStepSuspendLambda(viewModel, updated, null, 12));

            // The icon follows the local copy at once and does not wait for the IO save to finish,
            // so it reflects the new state even while the write is still running.
            CallInfo stored = this.contact;
            if (stored == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contact");
                throw null;
            }
            // With the example above, isFavorite true picks ic_favorite; false picks
            // ic_favorite_border.
            menuItem.setIcon(stored.isFavorite ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Until the contact is set, the favorite item is left as the inflated menu defines it.
        if (this.contact != null) {
            MenuItem item = menu.findItem(R.id.item_favorite);
            item.setVisible(true);
            CallInfo contactEntity = this.contact;
            if (contactEntity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contact");
                throw null;
            }
            // Uses the same icon rule as the toggle in onOptionsItemSelected, so a redrawn menu
            // matches the stored flag.
            item.setIcon(contactEntity.isFavorite ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
