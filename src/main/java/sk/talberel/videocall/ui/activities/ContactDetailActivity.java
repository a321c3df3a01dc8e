package sk.talberel.videocall.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.recommended.videocall.R;

import sk.talberel.videocall.activities.VerificationActivity;
import sk.talberel.videocall.models.VideoAdViewModel;

import unnamed.BaseActivity;
import unnamed.ContactLoadCoroutine;
import unnamed.DispatcherRegistry;
import unnamed.ContactDetailBinding;
import unnamed.FunctionObserver;
import unnamed.ContactDetailProducer;
import unnamed.MultiStepSuspendLambda;
import unnamed.ContactEntity;
import unnamed.CallViewModel;
import unnamed.ResultUtils;
import unnamed.IoScheduler;
import unnamed.FileViewModel;
import unnamed.ObservableValue;
import unnamed.LifecycleScopes;
import unnamed.ContactViewModel;
import unnamed.ClassRefs;
import unnamed.PendingVerificationDialog;
import unnamed.ViewModelScopes;
import unnamed.PreferencesHolder;
import unnamed.FunctionDispatcher;
import unnamed.Checks;
import unnamed.TaskScope;
import unnamed.LazyValue;
import unnamed.ViewModelDelegate;
import unnamed.TaskDispatcher;
import unnamed.ContactDetailCallback;

/**
 * Screen for one contact, chosen by the "id" extra, with a menu toggle that flips and saves its
 * favorite flag.
 */
public final class ContactDetailActivity extends BaseActivity {
    public static final int DEFAULT_ID = 0;

    public final LazyValue binding$delegate;
    public final ViewModelDelegate callViewModel$delegate;
    public final ViewModelDelegate contactViewModel$delegate;
    public final ViewModelDelegate fileViewModel$delegate;
    public final ViewModelDelegate videoAdViewModel$delegate;
    public ContactEntity contact;

    public ContactDetailActivity() {
        this.binding$delegate = new LazyValue(new ContactDetailCallback(this, 0));

        final ContactDetailProducer contactFactory = new ContactDetailProducer(this, 3);

        this.contactViewModel$delegate = new ViewModelDelegate(ClassRefs.get(ContactViewModel.class),
                new ContactDetailProducer(this, 4),
                contactFactory,
                new ContactDetailProducer(this, 5)
        );

        final ContactDetailProducer callFactory = new ContactDetailProducer(this, 6);

        this.callViewModel$delegate = new ViewModelDelegate(ClassRefs.get(CallViewModel.class),
                new ContactDetailProducer(this, 7),
                callFactory,
                new ContactDetailProducer(this, 8)
        );

        final ContactDetailProducer videoAdFactory = new ContactDetailProducer(this, 9);

        this.videoAdViewModel$delegate = new ViewModelDelegate(ClassRefs.get(VideoAdViewModel.class),
                new ContactDetailProducer(this, 10),
                videoAdFactory,
                new ContactDetailProducer(this, 11)
        );

        final ContactDetailProducer fileFactory = new ContactDetailProducer(this, 0);

        this.fileViewModel$delegate = new ViewModelDelegate(ClassRefs.get(FileViewModel.class),
                new ContactDetailProducer(this, 1),
                fileFactory,
                new ContactDetailProducer(this, 2)
        );
    }

    public final ContactDetailBinding getBinding() {
        return (ContactDetailBinding) this.binding$delegate.getValue();
    }

    /**
     * A pending verification gets the dialog instead of a second verification screen; unlike
     * ContactListActivity, VerificationActivity is started here without a result launcher.
     */
    public final void checkVerification() {
        if (PreferencesHolder.isVerificationPending()) {
            new PendingVerificationDialog().show(getSupportFragmentManager(), null);
        } else {
            Intent intent = new Intent(this, VerificationActivity.class);
            this.startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(this.getBinding().root);
        this.setTitle(null);
        // Without an "id" extra the load runs with 0, the DEFAULT_ID value.
        int id = this.getIntent().getIntExtra("id", 0);
        ResultUtils.launch(LifecycleScopes.of(this), null, null, new ContactLoadCoroutine(this, id, null), 3);

        // The rewarded-ad observer is bound to this activity, so it receives updates only for this
        // screen's lifecycle.
        ObservableValue livedata = ((VideoAdViewModel) this.videoAdViewModel$delegate.getValue()).getRewardedAdLoaded();
        FunctionDispatcher obs = new FunctionDispatcher(this, 3);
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
        if (menuItem.getItemId() == R.id.item_favorite) {
            ContactEntity contactEntity = this.contact;
            // contact stays null until assigned. throw null raises a NullPointerException, so this
            // branch can never fall through even if throwUninitialized returns.
            if (contactEntity == null) {
                Checks.throwUninitialized("contact");
                throw null;
            }
            // The held entity is replaced by a copy rather than changed in place; the only
            // argument taken from the old entity is the inverted favorite flag.
            this.contact = ContactEntity.copy(contactEntity, false, 0L, false, !contactEntity.favorite, null, null, 0L, 3967);
            ContactViewModel viewModel = (ContactViewModel) this.contactViewModel$delegate.getValue();
            ContactEntity updated = this.contact;
            if (updated == null) {
                Checks.throwUninitialized("contact");
                throw null;
            }

            TaskScope scope = ViewModelScopes.of(viewModel);
            TaskDispatcher dispatcher = DispatcherRegistry.DEFAULT;

            // The save runs in the view model's scope on IoScheduler, not in this activity's
            // lifecycle scope.
            ResultUtils.launch(scope, IoScheduler.INSTANCE, null, new MultiStepSuspendLambda(viewModel, updated, null, 12), 2);

            ContactEntity stored = this.contact;
            if (stored == null) {
                Checks.throwUninitialized("contact");
                throw null;
            }
            // The icon follows the local copy straight away and does not wait for the save to
            // finish.
            menuItem.setIcon(stored.favorite ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // The favorite item is shown only once a contact is held, so the toggle above cannot be
        // reached before loading.
        if (this.contact != null) {
            MenuItem item = menu.findItem(R.id.item_favorite);
            item.setVisible(true);
            ContactEntity contactEntity = this.contact;
            if (contactEntity == null) {
                Checks.throwUninitialized("contact");
                throw null;
            }
            item.setIcon(contactEntity.favorite ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
